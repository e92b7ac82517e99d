/*
 * Root of the app's activities: every screen routes the volume keys to the media stream, so they
 * change the level of the app's sounds.
 */
package com.torlemex.activity;

import android.app.Activity;
import android.media.AudioManager;
import android.os.Bundle;

public class ActivitySomManeger extends Activity{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// para ajudar no controle do volume
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
	}
}
