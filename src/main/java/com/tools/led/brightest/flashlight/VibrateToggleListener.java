/*
 * Flips vibrateOn, commits it under "vibrateStatus", and calls loadVibrateStatus. The 100 ms
 * vibration runs only when the new value is on, so turning vibration on gives feedback and turning
 * it off is silent.
 */
package com.tools.led.brightest.flashlight;

import android.content.SharedPreferences;
import android.view.View;

final class VibrateToggleListener implements View.OnClickListener
{
    final MainScreenActivity _this;

    VibrateToggleListener(MainScreenActivity mainScreenActivity)
    {
        _this = mainScreenActivity;
    }

    public final void onClick(View view)
    {
        if (_this.vibrateOn) {
            _this.vibrateOn = false;
        } else {
            _this.vibrateOn = true;
        }
        SharedPreferences.Editor prefsEditor = _this.prefs.edit();
        prefsEditor.putBoolean("vibrateStatus", _this.vibrateOn);
        prefsEditor.commit();
        _this.loadVibrateStatus();
        if (_this.vibrateOn) {
            _this.vibrator.vibrate(100L);
        }
    }
}
