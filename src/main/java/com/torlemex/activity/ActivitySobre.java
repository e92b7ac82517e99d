/*
 * Shows the about layout; back finishes this screen and starts a fresh start screen.
 */
package com.torlemex.activity;

import android.content.Intent;
import android.os.Bundle;

public class ActivitySobre extends ActivitySomManeger {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_sobre);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
		startActivity(new Intent(ActivitySobre.this, ActivityTelaInicial.class));
	}
}
