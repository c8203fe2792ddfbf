/*
 * Shows both screen mode buttons on every click, whether or not the LED is present. With
 * ledAvailable set, it stops flashing and sets mode 1; otherwise it only shows a notice.
 */
package com.tools.led.brightest.flashlight;

import android.view.View;
import android.widget.Toast;

final class ModeClickListener implements View.OnClickListener
{
    final MainScreenActivity _this;

    ModeClickListener(MainScreenActivity mainScreenActivity)
    {
        _this = mainScreenActivity;
    }

    public final void onClick(View view)
    {
        _this.screenModeButton.setVisibility(View.VISIBLE);

        _this.screenLedModeButton.setVisibility(View.VISIBLE);
        if (_this.ledAvailable)
        {
            _this.turnOffFlashing();
            // Records the first entry into mode 1 from another mode; unlike LedModeClickListener,
            // no notice is shown.
            if ((_this.mode != 1) && (!_this.ledModeChosen)) {
                _this.ledModeChosen = true;
            }
            _this.mode = 1;
            _this.updateColorButtons();
            return;
        }
        Toast.makeText(_this.getApplicationContext(),
                _this.getResources().getString(R.string.only_screen_light),
                Toast.LENGTH_SHORT).show();
    }
}
