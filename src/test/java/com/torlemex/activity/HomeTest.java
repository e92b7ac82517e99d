/*
 * Checks the home screen, ActivityTelaInicial, and two of its text screens. For each of five
 * buttons, a new home plays its click sound somEvento, finishes on the click, and starts the
 * matching activity, which must also open without error. Destroying the home must set somEvento to
 * null. The instructions and about screens must each show their string resource and return to the
 * home screen on back.
 */
package com.torlemex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	@Before
	public void knowTheSounds() {
		// The shadow media player needs media info for the app's sounds. Each sound gets 1000 ms
		// duration and 0 ms preparation delay.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
	}

	@Test
	public void eachButtonPlaysTheClickAndOpensItsScreen() {
		// buttons and screens are parallel arrays: the button at index i must open the screen at
		// index i.
		int[] buttons = {R.id.bFlapMao, R.id.bLantern, R.id.bConfig, R.id.bAbout, R.id.bInstrucao};
		Class<?>[] screens = {ActivityFlapMao.class, GreenLanternOathActivity.class,
				ActivityConfig.class, ActivitySobre.class, ActivityInstrucao.class};
		for (int i = 0; i < buttons.length; i++) {
			// A new home is built for each button, because a click finishes the home it is on.
			ActivityController<ActivityTelaInicial> home =
					Robolectric.buildActivity(ActivityTelaInicial.class).setup();
			assertTrue(home.get().somEvento.isPlaying());
			home.get().findViewById(buttons[i]).performClick();
			assertTrue(home.get().isFinishing());
			assertEquals(screens[i].getName(),
					shadowOf(home.get()).getNextStartedActivity().getComponent().getClassName());
			// The screen it names opens for real.
			Robolectric.buildActivity(screens[i].asSubclass(Activity.class)).setup();
			home.destroy();
			// Destroying the home must set its click player to null.
			assertNull(home.get().somEvento);
		}
	}

	@Test
	public void instructionsShowTheirTextAndBackReturnsHome() {
		showsTextAndBackReturnsHome(ActivityInstrucao.class, R.string.texto_instrucao);
	}

	@Test
	public void aboutShowsItsTextAndBackReturnsHome() {
		showsTextAndBackReturnsHome(ActivitySobre.class, R.string.texto_sobre);
	}

	private static void showsTextAndBackReturnsHome(Class<? extends Activity> screen, int text) {
		Activity activity = Robolectric.setupActivity(screen);
		// Expects the screen's content root to hold a TextView as its first child, carrying the
		// whole text.
		TextView shown = (TextView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(activity.getString(text), shown.getText().toString());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
		assertEquals(ActivityTelaInicial.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}
}
