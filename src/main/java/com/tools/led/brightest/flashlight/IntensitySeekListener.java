/*
 * Keeps the activity's frequency equal to the seek bar's progress and styles the bar to match.
 * Above zero the bar is shown as selected at full opacity; at zero it is shown as unselected at
 * 0.1 opacity and flashing stops. When the thumb is released, flashing stops and toggleFlashing
 * restarts it with the new frequency.
 */
package com.tools.led.brightest.flashlight;

import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.widget.SeekBar;

final class IntensitySeekListener implements SeekBar.OnSeekBarChangeListener
{
    final MainScreenActivity _this;

    IntensitySeekListener(MainScreenActivity mainScreenActivity)
    {
        _this = mainScreenActivity;
    }

    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
    {
        // Programmatic setProgress calls, as in PanelToggleListener and ProgressToggleListener,
        // also arrive here, because fromUser is ignored.
        _this.frequency = progress;
        if (_this.frequency > 0)
        {
            _this.freqSeekBar.setBackgroundDrawable(ContextCompat.getDrawable(_this.getApplicationContext(), R.xml.selected_background));
            try
            {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                {
                  _this.freqSeekBar.setAlpha(1.0F);
                }
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }
        }
        else
        {
            _this.freqSeekBar.setBackgroundDrawable(ContextCompat.getDrawable(_this.getApplicationContext(), R.xml.noselected_background));
            try
            {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                {
                    _this.freqSeekBar.setAlpha(0.1F);
                }
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }
            // At zero, flashing stops at once, even in the middle of a drag.
            _this.turnOffFlashing();
        }
    }

    public final void onStartTrackingTouch(SeekBar seekBar) {}

    public final void onStopTrackingTouch(SeekBar seekBar)
    {
        // Stopping first means toggleFlashing always starts from the off state.
        _this.turnOffFlashing();
        _this.toggleFlashing();
    }
}
