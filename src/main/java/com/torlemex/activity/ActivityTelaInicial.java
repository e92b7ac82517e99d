/*
 * Start screen with five buttons for the gesture screen, the oath screen, settings, instructions
 * and about. It plays a click sound on opening and on each press, then finishes itself before
 * starting the target, so this screen is not left beneath it. Each target starts a fresh copy of
 * this screen on back. The one sound player lives from onCreate to onDestroy.
 */
package com.torlemex.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class ActivityTelaInicial extends ActivitySomManeger {

	MediaPlayer somEvento;

	Button iniciarFlap, iniciarOath, config, instrucoes, sobre;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_principal);
		// One player serves the opening click and all five buttons.
		somEvento = MediaPlayer.create(ActivityTelaInicial.this,
				R.raw.evento_som);
		somEvento.start();

		// ligando botões java com botoes xml
		iniciarFlap = (Button) findViewById(R.id.bFlapMao);
		iniciarOath = (Button) findViewById(R.id.bLantern);
		config = (Button) findViewById(R.id.bConfig);
		sobre = (Button) findViewById(R.id.bAbout);
		instrucoes = (Button) findViewById(R.id.bInstrucao);

		// All five listeners follow the same order: sound, finish, then start the target.
		iniciarFlap.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				somEvento.start();
				finish();
				startActivity(new Intent(ActivityTelaInicial.this,
						ActivityFlapMao.class));
			}
		});

		instrucoes.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				somEvento.start();
				finish();
				startActivity(new Intent(ActivityTelaInicial.this,
						ActivityInstrucao.class));
			}
		});

		config.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				somEvento.start();
				finish();
				startActivity(new Intent(ActivityTelaInicial.this,
						ActivityConfig.class));
			}
		});

		sobre.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				somEvento.start();
				finish();
				startActivity(new Intent(ActivityTelaInicial.this,
						ActivitySobre.class));
			}
		});
		
		iniciarOath.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				somEvento.start();
				finish();
				startActivity(new Intent(ActivityTelaInicial.this,
						GreenLanternOathActivity.class));
			}
		});
		
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Releasing frees the player's resources; after this the field is null.
		somEvento.stop();
		somEvento.release();
		somEvento = null;
	}

}
