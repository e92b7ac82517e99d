/*
 * Gesture screen that plays a sprite animation and sounds in response to accelerometer readings
 * inherited through ActivityMedia. run() checks the readings every 100 ms on handler1. An X
 * reading above the saved sensitivity starts the opening sound and arms the screen, and a later Z
 * reading above it plays the final sound and shows the final image. The loop is removed in onPause
 * and posted again in onResume, and it stops once the four players are released.
 */
package com.torlemex.activity;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.Toast;

public class ActivityFlapMao extends ActivityMedia implements Runnable {

	MediaPlayer somFinal, somEvento, somLoop, somInicio;

	ImageView imagem;
	Handler handler1, handler2 = new Handler();
	boolean controleFluxoImagem;
	int controle = 0;
	/**
	 * Set when the opening sound starts and not cleared afterwards; the Z trigger requires it.
	 */
	boolean ativado = false;

	private AnimationDrawable spriteAnimation;
	float r1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_reator);

		controleFluxoImagem = true;

		Toast aviso = Toast.makeText(ActivityFlapMao.this,
				"Waiting for a sign!", Toast.LENGTH_SHORT);
		aviso.show();

		ativaSom();
		// ligando imagem java com imagem xml
		imagem = (ImageView) findViewById(R.id.id_ima_rase);
		// definindo imagem
		imagem.setBackgroundResource(R.anim.anim_reator);
		// The foreground image stays invisible until the final image is shown.
		imagem.setAlpha(0);
		spriteAnimation = (AnimationDrawable) imagem.getBackground();
		spriteAnimation.setVisible(true, true);
		handler1 = new Handler();
		handler1.post(this);
	}

	@Override
	public void run() {

		// After desativaSom nulls the players, this block is skipped, including the repost.
		if (somFinal != null && somEvento != null && somLoop != null
				&& somInicio != null) {
			if (!spriteAnimation.isRunning())
				spriteAnimation.start();

			if (!somFinal.isPlaying())
				imagem.setAlpha(0);

			// While armed and the loop sound is silent, each tick buzzes for 15 ms and restarts
			// the sprite.
			if (ativado && !somLoop.isPlaying()) {
				vibracao.vibrate(15);
				spriteAnimation.stop();
				spriteAnimation.start();
			}

			if (mSensorX > sensibilidade && spriteAnimation.isRunning()
					&& !somInicio.isPlaying()) {
				ativado = true;
				somInicio.start();
			}

			if (mSensorZ > sensibilidade && spriteAnimation.isRunning()
					&& ativado && !somInicio.isPlaying()) {

				// Zeroed so the same readings cannot fire again before the next sensor event.
				mSensorX = mSensorZ = mSensorY = 0;

				if (!somFinal.isPlaying()) {
					somFinal.start();
					imagem.setImageResource(R.drawable.retor_final);
					imagem.setAlpha(255);
					spriteAnimation.stop();
				}
			}

			handler1.postDelayed(this, 100);
		}
	}

	public void desativaSom() {

		paraSom();

		// Release frees each player; the nulls below are what run and onDestroy test.
		somEvento.release();
		somFinal.release();
		somLoop.release();
		somInicio.release();

		somInicio = null;
		somLoop = null;
		somEvento = null;
		somFinal = null;
	}

	public void paraSom() {
		somEvento.stop();
		somFinal.stop();
		somLoop.stop();
		somInicio.stop();
	}

	public void ativaSom() {
		somFinal = MediaPlayer.create(ActivityFlapMao.this,
				R.raw.um_tiro_completo);
		somEvento = MediaPlayer.create(ActivityFlapMao.this, R.raw.evento_som);
		somLoop = MediaPlayer.create(ActivityFlapMao.this, R.raw.retor_loop);
		somInicio = MediaPlayer
				.create(ActivityFlapMao.this, R.raw.reator_inicio);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The loop stops while the screen is paused and starts again here.
		handler1.removeCallbacks(this);
		handler1.post(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		handler1.removeCallbacks(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Leaving without back still releases the sounds; after back they are already released.
		if (somFinal != null)
			desativaSom();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		desativaSom();
		finish();
		startActivity(new Intent(ActivityFlapMao.this, ActivityTelaInicial.class));
	}
}
