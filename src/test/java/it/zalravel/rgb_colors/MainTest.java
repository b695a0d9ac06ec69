/*
 * Robolectric tests drive the Main activity through its seek bars, preset buttons, image link and
 * options menu. After each action they read back the bars, the Dec and Hex texts and the
 * background colour of LinearLayout1. Each test starts from a fresh activity built in launch.
 * assertShows checks the channels one at a time through assertChannel, then checks the combined
 * opaque colour. Opened web pages are checked through the shadow's started intents in assertView.
 */
package it.zalravel.rgb_colors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import java.util.ArrayList;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

	private Main main;

	@Before
	public void launch() {
		// setup() runs the activity through create, start and resume, so the layout's views exist
		// before any test touches them.
		main = Robolectric.buildActivity(Main.class).setup().get();
	}

	private String text(int id) {
		return ((TextView) main.findViewById(id)).getText().toString();
	}

	private SeekBar bar(int id) {
		return main.findViewById(id);
	}

	private int preview() {
		// The cast assumes the layout background is a ColorDrawable.
		return ((ColorDrawable) main.findViewById(R.id.LinearLayout1).getBackground()).getColor();
	}

	/** Each channel's bar, Dec and Hex text, and the opaque preview colour they make. */
	private void assertShows(int red, String redHex, int green, String greenHex, int blu, String bluHex) {
		assertChannel(R.id.seekBarRed, R.id.textViewRedDec, R.id.textViewRedEsa, red, redHex);
		assertChannel(R.id.seekBarGreen, R.id.textViewGreenDec, R.id.textViewGreenEsa, green, greenHex);
		assertChannel(R.id.seekBarBlu, R.id.textViewBluDec, R.id.textViewBluEsa, blu, bluHex);
		// Shifts bind tighter than |, so no parentheses are needed. For example, 128, 0, 128 gives
		// 0xFF000000 | 0x800000 | 0x80 = 0xFF800080.
		assertEquals(0xFF000000 | red << 16 | green << 8 | blu, preview());
	}

	private void assertChannel(int seekBar, int dec, int hex, int value, String hexText) {
		assertEquals(value, bar(seekBar).getProgress());
		assertEquals("Dec: " + value, text(dec));
		// The expected hex text is upper case with no leading zero, as "0", "5" and "80" show.
		assertEquals("Hex: " + hexText, text(hex));
	}

	@Test
	public void startsFromItsLayoutWithBarsReaching255() {
		// Color.argb(255, 256, 256, 256): the out-of-range channels overlap on purpose.
		assertEquals(0xFF010100, preview());
		// A maximum of 255 keeps every progress value within one colour byte.
		for (int id : new int[] {R.id.seekBarRed, R.id.seekBarGreen, R.id.seekBarBlu}) {
			assertEquals(255, bar(id).getMax());
		}
	}

	@Test
	public void seekBarsUpdateTheirChannelAndThePreview() {
		bar(R.id.seekBarRed).setProgress(5);
		bar(R.id.seekBarGreen).setProgress(128);
		bar(R.id.seekBarBlu).setProgress(255);
		assertShows(5, "5", 128, "80", 255, "FF");
	}

	@Test
	public void everyPresetButtonSetsChannelsBarsTextsAndPreview() {
		ArrayList<View> found = new ArrayList<>();
		main.getWindow().getDecorView().findViewsWithText(found, "Rosa", View.FIND_VIEWS_WITH_TEXT);
		// Only the first "Rosa" match is used, and its parent is taken as the group holding every
		// preset.
		ViewGroup presets = (ViewGroup) found.get(0).getParent();
		assertEquals(27, presets.getChildCount());
		// A button whose onClick names no handler throws here.
		for (int i = 0; i < presets.getChildCount(); i++) {
			presets.getChildAt(i).performClick();
		}
		// The last one is Purple.
		assertShows(128, "80", 0, "0", 128, "80");

		// The list is cleared so that get(0) returns the Sky Blu match and not the earlier Rosa
		// one.
		found.clear();
		main.getWindow().getDecorView().findViewsWithText(found, "Sky Blu", View.FIND_VIEWS_WITH_TEXT);
		found.get(0).performClick();
		// Sky Blu is 0, 191, 255, shown in hex as 0, BF, FF.
		assertShows(0, "0", 191, "BF", 255, "FF");
	}

	@Test
	public void imageLinkOpensTheWebPage() {
		main.findViewById(R.id.imageLink).performClick();
		assertView("http://www.acme-app.example/");
	}

	@Test
	public void optionsMenuOpensThePageFinishesAndIgnoresOtherIds() {
		Menu menu = new RoboMenu(main);
		assertTrue(main.onCreateOptionsMenu(menu));
		assertEquals(2, menu.size());

		assertTrue(main.onOptionsItemSelected(menu.getItem(0)));
		assertView("http://www.corsi-esempio.example/");

		// An item with id 2 is not handled: the call returns false, starts nothing and leaves the
		// activity running.
		assertFalse(main.onOptionsItemSelected(new RoboMenuItem(2)));
		assertNull(shadowOf(main).getNextStartedActivity());
		assertFalse(main.isFinishing());

		// The finishing item is tested last because the activity cannot be used after it.
		assertTrue(main.onOptionsItemSelected(menu.getItem(1)));
		assertTrue(main.isFinishing());
	}

	private void assertView(String url) {
		// If nothing was started, started is null and the next line throws.
		Intent started = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals(url, started.getDataString());
	}
}
