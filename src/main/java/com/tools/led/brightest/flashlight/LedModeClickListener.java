/*
 * Switches the activity to mode 3 when ledAvailable is set, stopping any flashing first. A notice
 * appears the first time this mode is entered from another mode. Without the LED it only shows the
 * only_screen_light notice and leaves mode unchanged.
 */
package com.tools.led.brightest.flashlight;

import android.view.View;
import android.widget.Toast;

final class LedModeClickListener implements View.OnClickListener
{
    final MainScreenActivity _this;

    LedModeClickListener(MainScreenActivity mainScreenActivity)
    {
        _this = mainScreenActivity;
    }

    public final void onClick(View view)
    {
        if (_this.ledAvailable)
        {
            _this.turnOffFlashing();
            // After screenLedModeChosen is set, later entries into mode 3 show no notice.
            if ((_this.mode != 3) && (!_this.screenLedModeChosen))
            {
                _this.screenLedModeChosen = true;
                Toast.makeText(_this.getApplicationContext(),
                        _this.getResources().getString(R.string.screen_led_flashlight),
                        Toast.LENGTH_SHORT).show();
            }
            _this.mode = 3;
            _this.updateColorButtons();
            return;
        }
        Toast.makeText(_this.getApplicationContext(),
                _this.getResources().getString(R.string.only_screen_light),
                Toast.LENGTH_SHORT).show();
    }
}
