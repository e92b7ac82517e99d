/*
 * Checks ActivityFlapMao with a shadow accelerometer and sensitivity 4 stored in configuracao.txt.
 * Readings below 4 and Z readings before arming do nothing. An X reading of 5 arms the activity
 * and plays somInicio. A 15 ms vibration follows. Z then plays somFinal and shows retor_final, but
 * only after somInicio has completed. The sensor listener exists only while the activity is
 * resumed and is dropped on back. handler1 holds the activity as a pending callback only while it
 * is resumed. Leaving without back also sets somFinal to null and stops the loop.
 */
package com.torlemex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.Vibrator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;

import java.io.FileOutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ReactorTest {

	private final Context context = RuntimeEnvironment.getApplication();
	private final SensorManager sensors = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
	/**
	 * The created sensor is only known to the sensor manager after addSensor, which only the first
	 * test calls.
	 */
	private final Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);

	@Test
	public void shakeAlongXArmsAndAlongZFires() throws Exception {
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		shadowOf(sensors).addSensor(accelerometer);
		try (FileOutputStream out = context.openFileOutput("configuracao.txt", Context.MODE_PRIVATE)) {
			// Sensitivity 4 falls between the shake values 3 and 5 used below.
			out.write("#4".getBytes());
		}
		ActivityController<ActivityFlapMao> controller = Robolectric.buildActivity(ActivityFlapMao.class).setup();
		ActivityFlapMao reactor = controller.get();
		assertTrue(shadowOf(sensors).hasListener(reactor));

		// Below the sensitivity nothing happens, and Z before arming fires nothing.
		shake(3, 0, 3);
		shake(0, 0, 9);
		assertFalse(reactor.ativado || reactor.somInicio.isPlaying() || reactor.somFinal.isPlaying());

		shake(5, 0, 0);
		assertTrue(reactor.ativado && reactor.somInicio.isPlaying());
		// A reading of all zeros only moves the clock on; by then the last requested vibration
		// must be 15 ms.
		shake(0, 0, 0);
		assertEquals(15, shadowOf((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
		// Z fires only once the start sound has ended.
		shake(0, 0, 5);
		assertFalse(reactor.somFinal.isPlaying());
		// Plays out the end of somInicio; only after this may a Z of 5 fire.
		shadowOf(reactor.somInicio).invokeCompletionListener();
		shake(0, 0, 5);
		assertTrue(reactor.somFinal.isPlaying());
		// Alpha 255 means the final image is fully opaque.
		assertEquals(255, reactor.imagem.getImageAlpha());
		assertEquals(R.drawable.retor_final, shadowOf(reactor.imagem.getDrawable()).getCreatedFromResId());

		// Pausing must remove the listener, and resuming must add it back.
		controller.pause();
		assertFalse(shadowOf(sensors).hasListener(reactor));
		controller.resume();
		assertTrue(shadowOf(sensors).hasListener(reactor));
		// Back by itself, with no lifecycle calls, must remove the listener and set somFinal to
		// null.
		reactor.onBackPressed();
		assertFalse(shadowOf(sensors).hasListener(reactor));
		assertNull(reactor.somFinal);
		assertEquals(ActivityTelaInicial.class.getName(),
				shadowOf(reactor).getNextStartedActivity().getComponent().getClassName());
		controller.pause().stop().destroy();
	}

	@Test
	public void leavingWithoutBackStopsTheLoopAndReleasesTheSounds() {
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		ActivityController<ActivityFlapMao> controller = Robolectric.buildActivity(ActivityFlapMao.class).setup();
		ActivityFlapMao reactor = controller.get();
		controller.pause();
		// The activity itself is the Runnable posted to handler1. It may be pending only while the
		// activity is resumed.
		assertFalse(reactor.handler1.hasCallbacks(reactor));
		controller.resume();
		assertTrue(reactor.handler1.hasCallbacks(reactor));
		controller.pause().stop().destroy();
		assertNull(reactor.somFinal);
		assertFalse(reactor.handler1.hasCallbacks(reactor));
	}

	/**
	 * Sends one reading to every registered listener, then moves the main looper clock on 100 ms
	 * so work posted with a delay can run.
	 */
	private void shake(float x, float y, float z) {
		shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
				.setSensor(accelerometer).setValues(new float[] {x, y, z}).build());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
	}
}
