/*
 * Passes onCreate straight to ActivitySensor and adds nothing else; the gesture screen extends it.
 */
package com.torlemex.activity;

import android.os.Bundle;

public class ActivityMedia extends ActivitySensor{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
}
