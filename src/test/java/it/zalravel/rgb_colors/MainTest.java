package it.zalravel.rgb_colors;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.ColorDrawable;
import android.widget.SeekBar;
import android.widget.TextView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

	private Main main;

	@Before
	public void launch() {
		main = Robolectric.buildActivity(Main.class).setup().get();
	}

	private String text(int id) {
		return ((TextView) main.findViewById(id)).getText().toString();
	}

	private SeekBar bar(int id) {
		return (SeekBar) main.findViewById(id);
	}

	private int preview() {
		return ((ColorDrawable) main.findViewById(R.id.LinearLayout1).getBackground()).getColor();
	}

	/** Each channel's bar, Dec and Hex text, and the opaque preview colour they make. */
	private void assertShows(int red, String redHex, int green, String greenHex, int blu, String bluHex) {
		assertChannel(R.id.seekBarRed, R.id.textViewRedDec, R.id.textViewRedEsa, red, redHex);
		assertChannel(R.id.seekBarGreen, R.id.textViewGreenDec, R.id.textViewGreenEsa, green, greenHex);
		assertChannel(R.id.seekBarBlu, R.id.textViewBluDec, R.id.textViewBluEsa, blu, bluHex);
		assertEquals(0xFF000000 | red << 16 | green << 8 | blu, preview());
	}

	private void assertChannel(int seekBar, int dec, int hex, int value, String hexText) {
		assertEquals(value, bar(seekBar).getProgress());
		assertEquals("Dec: " + value, text(dec));
		assertEquals("Hex: " + hexText, text(hex));
	}

	@Test
	public void startsFromItsLayoutWithBarsReaching255() {
		// Color.argb(255, 256, 256, 256): the out-of-range channels overlap on purpose.
		assertEquals(0xFF010100, preview());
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
}
