/*
 * Toggles flashing from the icon: a zero frequency moves the seek bar to 7, and any other
 * frequency moves it to 0. toggleFlashing then applies the new value.
 */
package com.tools.led.brightest.flashlight;

import android.view.View;

final class ProgressToggleListener implements View.OnClickListener
{
    final MainScreenActivity _this;

    ProgressToggleListener(MainScreenActivity mainScreenActivity)
    {
        _this = mainScreenActivity;
    }

    public final void onClick(View view)
    {
        if (_this.frequency == 0) {
            _this.freqSeekBar.setProgress(7);
        } else {
            _this.freqSeekBar.setProgress(0);
        }
        _this.toggleFlashing();
    }
}
