/*
 * Flips the activity's automatic-launch flag on each click and shows a short notice only when the
 * flag goes from on to off. The new value is saved under "autoOnStatus", the activity reloads it,
 * and a 100 ms vibration follows if vibrateOn is set.
 */
package com.tools.led.brightest.flashlight;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

final class AutoOnToggleListener implements View.OnClickListener
{
    final MainScreenActivity _this;

    AutoOnToggleListener(MainScreenActivity mainScreenActivity)
    {
        _this = mainScreenActivity;
    }

    public final void onClick(View view)
    {
        if (_this.autoOn)
        {
            _this.autoOn = false;
            Toast.makeText(_this.getApplicationContext(),
                    _this.getResources().getString(R.string.automatic_launch_turned_off),
                    Toast.LENGTH_SHORT).show();
        }
        else
        {
            _this.autoOn = true;
        }
        // commit() writes before returning, so the new value is already stored when
        // loadAutoOnStatus runs.
        SharedPreferences.Editor prefsEditor = _this.prefs.edit();
        prefsEditor.putBoolean("autoOnStatus", _this.autoOn);
        prefsEditor.commit();
        _this.loadAutoOnStatus();
        if (_this.vibrateOn) {
            _this.vibrator.vibrate(100L);
        }
    }
}
