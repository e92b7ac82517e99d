/*
 * Base activity that looks up the system vibrator in onCreate and keeps it in vibracao for
 * subclasses such as the gesture screen.
 */
package com.torlemex.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;

public class ActivityVibrator extends ActivitySomManeger {

	public Vibrator vibracao = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		vibracao = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
	}
}
