/*
 * Base activity that keeps the latest accelerometer axes in public fields for subclasses to poll.
 * It registers itself as listener in onCreate and again on start, restart and resume. It
 * unregisters on pause, stop and back, so no events arrive while the screen is hidden. It extends
 * the settings-file reader, so subclasses also get the saved sensitivity.
 */
package com.torlemex.activity;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.TextView;

public class ActivitySensor extends ActivityLeitorArquivo implements SensorEventListener {
	public SensorManager mSensorManager;
    public Sensor mAccelerometer;
    /**
     * Last accelerometer values per axis in m/s², 0 until the first event.
     */
    public float mSensorX,mSensorY,mSensorZ;
    TextView infoSensor;
    /**
     * Z extremes, changed only when MaiorMenorZ runs.
     */
    public float maiorZ;
    float menorZ;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		//Inicializando o sensor
		mSensorX = mSensorY = mSensorZ = maiorZ = menorZ = 0;
        mSensorManager = (SensorManager)getSystemService(Context.SENSOR_SERVICE);
        mAccelerometer = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        mSensorManager.registerListener(this,mAccelerometer,SensorManager.SENSOR_DELAY_NORMAL);
	}

	@Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
            // not used
    }

    @Override
    public void onSensorChanged(SensorEvent event) {

        if (event == null)
                return;

        // values[0], [1] and [2] are X, Y and Z; other sensor types are ignored.
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                mSensorX = event.values[0];
                mSensorY = event.values[1];
                mSensorZ = event.values[2];
        }
    }
    
    public void MaiorMenorZ(){
    	
    	// Example: with both at 0, a reading of 9.8 raises maiorZ to 9.8, and a reading of -3
    	// lowers menorZ to -3.
    	if(mSensorZ > maiorZ)
    		maiorZ = mSensorZ;
    	if(mSensorZ < menorZ)
    		menorZ = mSensorZ;
    	
    }

	@Override
	protected void onStart() {
		super.onStart();
		ativaSensor();
	}
	 @Override
	protected void onResume() {
		super.onResume();
		 ativaSensor();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		
		ativaSensor();
	}

	@Override
	protected void onPause() {
		super.onPause();
		desativaSensor();
	}

	@Override
	protected void onStop() {
		super.onStop();
		
		desativaSensor();
	}
	
	//metodo para desativar o sensor quando a activity não estiver visivel
	public void desativaSensor(){
		// Removes this listener from all sensors; the fields keep their last values.
		mSensorManager.unregisterListener(this);
	}
	
	//metodo para ativar o senssor quando estiver visivel
	public void ativaSensor(){
		mSensorManager.registerListener(this,mAccelerometer,SensorManager.SENSOR_DELAY_NORMAL);
	}
	
	@Override
    public void onBackPressed() {
		super.onBackPressed();
		desativaSensor();
		
	}
	
}
