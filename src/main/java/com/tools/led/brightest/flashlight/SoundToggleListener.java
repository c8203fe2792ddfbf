/*
 * Flips soundOn, saves it under "soundStatus" with a commit, and calls loadSoundStatus. A 100 ms
 * vibration follows if vibrateOn is set.
 */
package com.tools.led.brightest.flashlight;

import android.content.SharedPreferences;
import android.view.View;

final class SoundToggleListener implements View.OnClickListener
{
    final MainScreenActivity _this;

    SoundToggleListener(MainScreenActivity mainScreenActivity)
    {
        _this = mainScreenActivity;
    }

    public final void onClick(View view)
    {
        if (_this.soundOn) {
            _this.soundOn = false;
        } else {
            _this.soundOn = true;
        }
        SharedPreferences.Editor prefsEditor = _this.prefs.edit();
        prefsEditor.putBoolean("soundStatus", _this.soundOn);
        prefsEditor.commit();
        _this.loadSoundStatus();
        if (_this.vibrateOn) {
            _this.vibrator.vibrate(100L);
        }
    }
}
