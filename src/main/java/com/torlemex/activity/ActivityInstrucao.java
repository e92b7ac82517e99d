/*
 * Shows the instructions layout; back finishes this screen and starts a fresh start screen, just
 * as the other secondary screens do.
 */
package com.torlemex.activity;

import android.content.Intent;
import android.os.Bundle;

public class ActivityInstrucao extends ActivitySomManeger {
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.layout_instrucoes);
		}

		@Override
		public void onBackPressed() {
			super.onBackPressed();
			finish();
			startActivity(new Intent(ActivityInstrucao.this, ActivityTelaInicial.class));
		}
}
