/*
 * Checks GreenLanternOathActivity. A tap on the image starts its AnimationDrawable and one thread
 * that runs the class's run method. A second tap while that thread lives starts no other. Each of
 * the first two options menu items opens a dialog with the item's title, a given text, the app
 * icon and an "Ok" button. Back must stop the thread and start ActivityTelaInicial. Destroy must
 * leave the private player som in the END state. Threads are counted by scanning live stack
 * traces.
 */
package com.torlemex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.view.Menu;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class OathTest {

	@Test
	public void tapPlaysOnceMenuOpensDialogsAndBackStops() throws Exception {
		// Every sound reports 60000 ms length and no preparation delay.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(60000, 0));
		ActivityController<GreenLanternOathActivity> controller = Robolectric.buildActivity(GreenLanternOathActivity.class).setup();
		GreenLanternOathActivity oath = controller.get();
		ImageView image = (ImageView) oath.findViewById(R.id.imageView1);
		image.performClick();
		assertTrue(((AnimationDrawable) image.getBackground()).isRunning());
		// The worker starts on another thread, so its count is polled rather than read at once.
		waitForWorkers(1);
		image.performClick();
		// The pause gives a wrongly started second worker time to appear before the count must
		// still be 1.
		Thread.sleep(300);
		assertEquals(1, workers());

		Menu menu = shadowOf(oath).getOptionsMenu();
		String[] texts = {"Pedro Costa", "In brightest day"};
		// texts[i] is a fragment that the message of the i-th menu item's dialog must contain.
		for (int i = 0; i < 2; i++) {
			oath.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.getItem(i));
			AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
			assertEquals(menu.getItem(i).getTitle(), shadowOf(dialog).getTitle());
			assertTrue(((TextView) shadowOf(dialog).getView()).getText().toString().contains(texts[i]));
			assertEquals(R.drawable.icon, shadowOf(((ImageView) dialog.findViewById(android.R.id.icon))
					.getDrawable()).getCreatedFromResId());
			assertEquals("Ok", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		}

		oath.onBackPressed();
		// Back must end the worker; the count is polled until it reaches 0.
		waitForWorkers(0);
		assertEquals(ActivityTelaInicial.class.getName(),
				shadowOf(oath).getNextStartedActivity().getComponent().getClassName());
		controller.pause().stop().destroy();
		// som is private and is read by reflection. In the END state a MediaPlayer has been
		// released.
		Field som = GreenLanternOathActivity.class.getDeclaredField("som");
		som.setAccessible(true);
		assertEquals(ShadowMediaPlayer.State.END, shadowOf((MediaPlayer) som.get(oath)).getState());
	}

	/** Counts the threads now inside GreenLanternOathActivity.run, the vibrating worker. */
	private static long workers() {
		// A thread counts if any frame in its current stack is GreenLanternOathActivity.run. Each
		// thread counts once, however many such frames it has.
		return Thread.getAllStackTraces().values().stream().filter(stack -> Arrays.stream(stack)
				.anyMatch(f -> f.getClassName().equals(GreenLanternOathActivity.class.getName())
						&& f.getMethodName().equals("run"))).count();
	}

	private static void waitForWorkers(long count) throws InterruptedException {
		// Polls up to 50 times, 50 ms apart (about 2.5 s). The final assert reports the real count
		// if it never matches.
		for (int i = 0; i < 50 && workers() != count; i++)
			Thread.sleep(50);
		assertEquals(count, workers());
	}
}
