/*
 * Checks the sensitivity settings screen, ActivityConfig, under Robolectric. The first test moves
 * the SeekBar and checks the label, resets the bar to 10 with the default button, and saves 7.
 * Saving writes "#7" to the private file configuracao.txt, shows a Portuguese toast and hands
 * control to ActivityTelaInicial. A new instance then loads 7 back. The second test writes raw
 * file contents first and checks the value each new instance parses and the English toast it
 * shows. The read helper and the activity use the same file.
 */
package com.torlemex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class ConfigTest {

	/**
	 * Files opened through this application context are the same private files the activity reads
	 * and writes, which every file assertion below depends on.
	 */
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void savedSensitivityIsAppendedAndReadBack() throws Exception {
		ActivityConfig config = Robolectric.setupActivity(ActivityConfig.class);
		SeekBar bar = (SeekBar) config.findViewById(R.id.SeekBar01);
		bar.setProgress(7);
		// Runs any pending main-thread work so the label shows progress 7 before it is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Valor: 7", ((TextView) config.findViewById(R.id.id_valor_setado)).getText().toString());
		config.findViewById(R.id.b_default).performClick();
		// The default button resets the bar to 10, the same value the second test expects as the
		// fallback.
		assertEquals(10, bar.getProgress());
		// The bar goes back to 7 so the saved value can be told apart from the default 10 on
		// reload.
		bar.setProgress(7);
		config.findViewById(R.id.b_confirma_config).performClick();

		// Each test starts with no saved file, so the whole content is the single entry "#7".
		assertEquals("#7", read());
		assertEquals("Configuração salva! \nSensibilidade nível: 7", ShadowToast.getTextOfLatestToast());
		assertTrue(config.isFinishing());
		assertEquals(ActivityTelaInicial.class.getName(),
				shadowOf(config).getNextStartedActivity().getComponent().getClassName());

		// The save toast is Portuguese and the load toast is English, so the latest toast shows
		// which step produced it.
		ActivityConfig again = Robolectric.setupActivity(ActivityConfig.class);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(7, ((SeekBar) again.findViewById(R.id.SeekBar01)).getProgress());
		assertEquals("Sensitivity level: 7", ShadowToast.getTextOfLatestToast());
		again.onBackPressed();
		assertEquals(ActivityTelaInicial.class.getName(),
				shadowOf(again).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void lastValueWinsAndLowOrMissingValuesBecomeTen() throws Exception {
		// Each row is file content, expected sensibilidade, expected toast. "#5#12" gives 12, so
		// the last entry wins. "#12#2" ends in 2, which is too low, so it becomes 10. An empty
		// file reads as 0 and also becomes 10.
		String[][] cases = {{"#5#12", "12", "Sensitivity level: 12"},
				{"#12#2", "10", "Sensitivity level: 2 very low. \n Modifying default mode, level: 10."},
				{"", "10", "Sensitivity level: 0 very low. \n Modifying default mode, level: 10."}};
		for (String[] c : cases) {
			// MODE_PRIVATE replaces the file, so each case sees exactly its own content.
			try (FileOutputStream out = context.openFileOutput("configuracao.txt", Context.MODE_PRIVATE)) {
				out.write(c[0].getBytes(StandardCharsets.UTF_8));
			}
			ActivityConfig config = Robolectric.setupActivity(ActivityConfig.class);
			assertEquals(Integer.parseInt(c[1]), config.sensibilidade);
			assertEquals(c[2], ShadowToast.getTextOfLatestToast());
		}
	}

	private String read() throws Exception {
		try (FileInputStream in = context.openFileInput("configuracao.txt")) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}
}
