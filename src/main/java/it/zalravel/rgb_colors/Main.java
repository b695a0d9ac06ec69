/*
 * An Activity that builds an RGB color from three seek bars or from fixed presets, shows each
 * channel in decimal and hex, and paints a preview layout with the result. The int fields red,
 * green and blu are the shared state: the three listener objects write one of them from a bar and
 * call refreshDisplay, while each preset handler writes all three and calls
 * refreshAllSeekBarsAndDisplay, which also moves the bars. An options menu opens a web page or
 * finishes the activity. onCreate must run before any refresh, because it looks up the views both
 * refresh methods write to.
 */
package it.zalravel.rgb_colors;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

public class Main extends Activity
{
	/**
	 * Package-private so the three listener classes can write them; each starts at 0 until a bar
	 * or preset sets it.
	 */
	int red, green, blu;			// Il rosso, il verde e il blu
	private TextView rossoDec;		// Valori RGB in decimale ed esadecimale
	private TextView rossoHex;
	private TextView verdeDec;		
	private TextView verdeHex;
	private TextView bluDec;		
	private TextView bluHex;		
	private LinearLayout anteprima;	// Layout di anteprima;
	/**
	 * Holds the ARGB int most recently passed to the preview's setBackgroundColor.
	 */
	private int colore;				// colore del layout di anteprima
	/**
	 * Used as the log tag for each Log.i call in this class.
	 */
	public final String NOME_APP = "Acme RGBColors";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		setContentView(R.layout.main);

		// The preview and the six labels are looked up once here; both refresh methods dereference
		// them, so neither may run before this point.
		anteprima = findViewById(R.id.LinearLayout1);		
		rossoDec = findViewById(R.id.textViewRedDec);
		rossoHex = findViewById(R.id.textViewRedEsa);
		verdeDec = findViewById(R.id.textViewGreenDec);
		verdeHex = findViewById(R.id.textViewGreenEsa);
		bluDec = findViewById(R.id.textViewBluDec);
		bluHex = findViewById(R.id.textViewBluEsa);

		SeekBar seekBarRed = findViewById(R.id.seekBarRed);
		// The listener fields are initialised when the Main instance is constructed, before
		// onCreate runs, so they are non-null here.
		seekBarRed.setOnSeekBarChangeListener(mOnRedSeekBarChangeListener);
		SeekBar seekBarGreen = findViewById(R.id.seekBarGreen);
		seekBarGreen.setOnSeekBarChangeListener(mOnGreenSeekBarChangeListener);
		SeekBar seekBarBlu = findViewById(R.id.seekBarBlu);
		seekBarBlu.setOnSeekBarChangeListener(mOnBluSeekBarChangeListener);

		// I valori 256 escono dal range 0-255: i bit si sovrappongono nel colore risultante
		colore = Color.argb(255, 256, 256, 256);
		anteprima.setBackgroundColor(colore);

	}

	@Override
	public boolean onCreateOptionsMenu (Menu menu)
	{
		super.onCreateOptionsMenu(menu);

		// Item ids 0 and 1 are the values onOptionsItemSelected switches on; changing one means
		// changing the matching case.
		menu.add (0, 0, 0, "Vai a Corsi Esempio");
		menu.add (0, 1, 1, "Termina");

		Log.i(NOME_APP, "onCreateOptionsMenu");

		return true;
	}	

	@Override
	public boolean onOptionsItemSelected (MenuItem itemMenu)
	{
		// Stays false for any id not handled below, so the framework falls back to its default
		// handling of that item.
		boolean consumato = false;

		switch (itemMenu.getItemId())
		{
		case 0:
			Log.i(NOME_APP, "Vai a Corsi Esempio");
			// ACTION_VIEW on an http URI lets the system pick an app that can show the page.
			Intent intentMenu = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.corsi-esempio.example/"));
			startActivity(intentMenu);
			consumato = true;
			break;

		case 1:				
			Log.i(NOME_APP, "Termina");
			finish();
			consumato = true;
			break;
		}

		return consumato;
	}

	/**
	 * Each onMy handler sets all three channels to a fixed preset and redraws through
	 * refreshAllSeekBarsAndDisplay so the bars follow. The public void method taking one View is
	 * the shape a layout android:onClick attribute binds to; no shown code calls these directly.
	 */
	public void onMyRosa(View v)
	{
		red = 255;
		green = 192;
		blu = 203;
		refreshAllSeekBarsAndDisplay();
	}

	public void onMyFucsia(View v)
	{
		red = 255;
		green = 0;
		blu = 255;
		refreshAllSeekBarsAndDisplay();
	}

	public void onMyLavanda(View v)
	{
		red = 230;
		green = 230;
		blu = 250;
		refreshAllSeekBarsAndDisplay();
	}

	public void onMyBiancoFumo(View v)
	{
		red = 245;
		green = 245;
		blu = 245;
		refreshAllSeekBarsAndDisplay();
	}

	public void onMyBluNotte(View v)
	{
		red = 25;
		green = 25;
		blu = 112;
		refreshAllSeekBarsAndDisplay();
	}

	public void onMyAzzurro(View v)
	{
		red = 240;
		green = 255;
		blu = 255;
		refreshAllSeekBarsAndDisplay();
	}

	public void onMyAcqua(View v)
	{
		red = 0;
		green = 255;
		blu = 255;
		refreshAllSeekBarsAndDisplay();
	}

	public void onMyAcquaMarina(View v)
	{
		red = 127;
		green = 255;
		blu = 212;
		refreshAllSeekBarsAndDisplay();
	}

	public void onMyNeve(View v)
	{
		red = 255;
		green = 250;
		blu = 250;
		refreshAllSeekBarsAndDisplay();
	}

	public void onMyLime(View v)
	{
		red = 50;
		green = 205;
		blu = 50;
		refreshAllSeekBarsAndDisplay();
	}

	public void onMyTomato(View v)
	{
		red = 255;
		green = 99;
		blu = 71;
		refreshAllSeekBarsAndDisplay();
	}

	public void onMyKhaki(View v)
	{
		red = 240;
		green = 230;
		blu = 140;
		refreshAllSeekBarsAndDisplay();
	}

	public void onMySalmon(View v)
	{
		red = 250;
		green = 128;
		blu = 114;
		refreshAllSeekBarsAndDisplay();
	}

	public void onMyCoral(View v)
	{
		red = 255;
		green = 127;
		blu = 80;
		refreshAllSeekBarsAndDisplay();
	}

	public void onMyPesca(View v)
	{
		red = 255;
		green = 218;
		blu = 185;
		refreshAllSeekBarsAndDisplay();
	}

	public void onMySkyBlu(View v)
	{
		red = 0;
		green = 191;
		blu = 255;
		refreshAllSeekBarsAndDisplay();
	}

	public void onMyBeige(View v)
	{
		red = 245;
		green = 245;
		blu = 220;
		refreshAllSeekBarsAndDisplay();
	}

	public void onMyLightYellow(View v)
	{
		red = 255;
		green = 255;
		blu = 224;
		refreshAllSeekBarsAndDisplay();
	}

	public void onMyGold(View v)
	{
		red = 255;
		green = 215;
		blu = 0;
		refreshAllSeekBarsAndDisplay();
	}

	public void onMySeaGreen(View v)
	{
		red = 60;
		green = 179;
		blu = 113;
		refreshAllSeekBarsAndDisplay();
	}

	public void onMyForest(View v)
	{
		red = 34;
		green = 139;
		blu = 34;
		refreshAllSeekBarsAndDisplay();
	}

	public void onMyChocolate(View v)
	{
		red = 210;
		green = 105;
		blu = 30;
		refreshAllSeekBarsAndDisplay();
	}

	public void onMyGrigio(View v)
	{
		red = 211;
		green = 211;
		blu = 211;
		refreshAllSeekBarsAndDisplay();
	}

	public void onMyAvorio(View v)
	{
		red = 255;
		green = 255;
		blu = 240;
		refreshAllSeekBarsAndDisplay();
	}

	public void onMyBrown(View v)
	{
		red = 165;
		green = 42;
		blu = 42;
		refreshAllSeekBarsAndDisplay();
	}

	public void onMyDarkRed(View v)
	{
		red = 139;
		green = 0;
		blu = 0;
		refreshAllSeekBarsAndDisplay();
	}

	public void onMyPurple(View v)
	{
		red = 128;
		green = 0;
		blu = 128;
		refreshAllSeekBarsAndDisplay();
	}

	public void onMyImageLink(View v)
	{
		Uri myUri = Uri.parse("http://www.acme-app.example/");
		Intent intentWeb = new Intent(Intent.ACTION_VIEW, myUri);
		startActivity(intentWeb);
	}

	/**
	 * Unlike refreshDisplay, this also moves the three bars to the current channel values.
	 * Example: after onMyRosa the labels read Dec 255 / Hex FF, Dec 192 / Hex C0, Dec 203 / Hex
	 * CB.
	 */
	private void refreshAllSeekBarsAndDisplay ()
	{
		rossoDec.setText("Dec: " + Integer.toString(red));
		// Hex text is not zero-padded: 0 shows as "0" and 10 as "A", not "00" or "0A".
		String valoreEsadecimale = Integer.toString(red, 16).toUpperCase();
		rossoHex.setText("Hex: " + valoreEsadecimale);
		verdeDec.setText("Dec: " + Integer.toString(green));
		valoreEsadecimale = Integer.toString(green, 16).toUpperCase();
		verdeHex.setText("Hex: " + valoreEsadecimale);
		bluDec.setText("Dec: " + Integer.toString(blu));
		valoreEsadecimale = Integer.toString(blu, 16).toUpperCase();
		bluHex.setText("Hex: " + valoreEsadecimale);

		// setProgress fires a bar's onProgressChanged when its value changes; the listener stores
		// the same value back and calls refreshDisplay. Since the preset already set all three
		// fields, each of those intermediate redraws uses the new channels, never a mix of old and
		// new.
		SeekBar seekBarRed = findViewById(R.id.seekBarRed);
		seekBarRed.setProgress(red);
		SeekBar seekBarGreen = findViewById(R.id.seekBarGreen);
		seekBarGreen.setProgress(green);
		SeekBar seekBarBlu = findViewById(R.id.seekBarBlu);
		seekBarBlu.setProgress(blu);			

		// Alpha 255 keeps the preview fully opaque, so only the three channels decide what is
		// shown. Example: 255, 99, 71 gives the int 0xFFFF6347.
		final int ALPHA_CHANEL = 255;
		colore = Color.argb(ALPHA_CHANEL, red, green, blu);
		anteprima.setBackgroundColor(colore);
	}

	/**
	 * Each listener holds a reference back to this instance; onCreate attaches them to the bars.
	 */
	private SeekBar.OnSeekBarChangeListener mOnRedSeekBarChangeListener = new RedSeekBarListener(this);

	private SeekBar.OnSeekBarChangeListener mOnGreenSeekBarChangeListener = new GreenSeekBarListener(this);

	private SeekBar.OnSeekBarChangeListener mOnBluSeekBarChangeListener = new BlueSeekBarListener(this);

	/**
	 * Called by the listener classes right after they store one channel; it redraws the labels and
	 * preview but leaves the bars alone, because the change came from a bar.
	 */
	final void refreshDisplay ()
	{
		rossoDec.setText("Dec: " + Integer.toString(red));
		String valoreEsadecimale = Integer.toString(red, 16).toUpperCase();
		rossoHex.setText("Hex: " + valoreEsadecimale);
		verdeDec.setText("Dec: " + Integer.toString(green));
		valoreEsadecimale = Integer.toString(green, 16).toUpperCase();
		verdeHex.setText("Hex: " + valoreEsadecimale);
		bluDec.setText("Dec: " + Integer.toString(blu));
		valoreEsadecimale = Integer.toString(blu, 16).toUpperCase();
		bluHex.setText("Hex: " + valoreEsadecimale);

		final int ALPHA_CHANEL = 255;
		colore = Color.argb(ALPHA_CHANEL, red, green, blu);
		anteprima.setBackgroundColor(colore);
	}
}
