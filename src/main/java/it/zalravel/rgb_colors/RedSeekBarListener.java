/*
 * Passes red seek bar changes to the Main activity: on every progress change it copies the bar's
 * value into the red field and calls refreshDisplay.
 */
package it.zalravel.rgb_colors;

import android.widget.SeekBar;

class RedSeekBarListener implements SeekBar.OnSeekBarChangeListener {

	final Main activity;

    RedSeekBarListener(Main main) {
      activity = main;
    }
    
	@Override
	public void onProgressChanged (SeekBar seekBar, int progress, boolean fromUser)
	{
		activity.red = seekBar.getProgress();
		activity.refreshDisplay();
	}

	@Override
	public void onStartTrackingTouch (SeekBar seekBar)
	{
	}

	@Override
	public void onStopTrackingTouch (SeekBar seekBar)
	{
	}
	
}
