/*
 * Tap-to-play screen: a tap on the image starts a sprite animation and a recorded oath, and a
 * worker thread vibrates along with the audio until it stops. The worker's synchronized run() and
 * the locked release in onDestroy use the same monitor, so the player is freed only after the loop
 * exits. The options menu opens two text dialogs, matched by item title.
 */
package com.torlemex.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

public class GreenLanternOathActivity extends ActivitySomManeger implements
		View.OnClickListener, Runnable {

	private MediaPlayer som;
	private AnimationDrawable spriteAnimation;
	private ImageView imagem;
	ProgressDialog progresso;
	Handler handler = new Handler();
	Vibrator vibracao;
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        
        // Shown and dismissed within onCreate, so it covers only this setup.
        progresso = ProgressDialog.show(GreenLanternOathActivity.this,
				"Wait..", "Loading...", true,false);
        
        imagem = (ImageView)findViewById(R.id.imageView1);
        imagem.setAlpha(0);
        imagem.setBackgroundResource(R.anim.animacao);
        spriteAnimation = (AnimationDrawable)imagem.getBackground();
        som = MediaPlayer.create(GreenLanternOathActivity.this, R.raw.green_lantern_oath);
        vibracao = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        
        Toast.makeText(GreenLanternOathActivity.this, "Touch on the screen...", Toast.LENGTH_SHORT).show();
        imagem.setOnClickListener(this);
        progresso.dismiss();
    }

	@Override
	public void onClick(View view) {
		if (view.equals(imagem))
		{
				
			// For a one-shot animation resource, a tap stops sprite and sound. Otherwise a tap
			// starts both only when nothing plays, so a second worker does not start during
			// playback.
			if (spriteAnimation.isOneShot())
			{
				spriteAnimation.stop();
				som.stop();
			} else {
				if(!som.isPlaying()){
					spriteAnimation.start();
					som.start();
					// A separate thread because the loop sleeps between vibrations.
					new Thread(this).start();
				}
			}
		}
	}

	@Override
	public synchronized void run() {
			
		
			while(som.isPlaying()){
				Log.i("current", "valor "+som.getCurrentPosition());
				// Vibration grows with playback position: 5000 ms in gives 5000 × 0.002 = 10 ms,
				// and 60000 ms gives 120 ms.
				vibracao.vibrate((long) (som.getCurrentPosition()*0.002f));
				try {
					Thread.sleep(100);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		
		// Reached once the player stops, whether the audio ended or back or destroy stopped it.
		spriteAnimation.stop();
		
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		paraAudio();
		finish();
		startActivity(new Intent(GreenLanternOathActivity.this,
				ActivityTelaInicial.class));
	}

	public void paraAudio() {
		// Stopping turns isPlaying false, which ends the worker loop at its next check.
		som.stop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stopping ends the worker loop; run() holds the lock until then, so the player is freed
		// only once no thread reads it.
		paraAudio();
		synchronized (this) {
			som.release();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu, menu);
		
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item) {
		
			
			// Items are matched by title text, so a renamed menu title must be renamed here too.
			if(item.getTitle().equals("About")){
				
					AlertDialog.Builder alerta = new AlertDialog.Builder(this);
					alerta.setTitle("About");
					alerta.setIcon(R.drawable.icon);
					TextView texto = new TextView(this);
					texto.setText("Application developed by fan: Pedro Costa\nE-mail:\npedro.costa@mail.example");
					texto.setGravity(Gravity.CENTER_HORIZONTAL);
					alerta.setView(texto);
					alerta.setPositiveButton("Ok", null);
					alerta.show();
			}else if(item.getTitle().equals("Oath")){
				
					AlertDialog.Builder alerta = new AlertDialog.Builder(this);
					alerta.setTitle("Oath");
					alerta.setIcon(R.drawable.icon);
					TextView texto = new TextView(this);
					texto.setText("In brightest day, in blackest night, no evil shall escape my sight Let those who worship evil's might, beware my power... Green Lantern's light!");
					texto.setGravity(Gravity.CENTER_HORIZONTAL);
					alerta.setView(texto);
					alerta.setPositiveButton("Ok", null);
					alerta.show();
				
			
			}
		
			
		// Every item still goes to the default handling after any dialog.
		return super.onMenuItemSelected(featureId, item);
	}
}
