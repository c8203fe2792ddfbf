/*
 * Hides or shows the control panel on each click. showControls is flipped last, so each branch
 * reads the state from before the click. Hiding dims the options button to half opacity and hides
 * the mode layout, the flashing icon and the settings layout; showing restores full opacity and
 * visibility.
 */
package com.tools.led.brightest.flashlight;

import android.os.Build;
import android.view.View;

final class PanelToggleListener implements View.OnClickListener
{
    final MainScreenActivity _this;

    PanelToggleListener(MainScreenActivity mainScreenActivity)
    {
        _this = mainScreenActivity;
    }

    public final void onClick(View view)
    {
        if (_this.showControls)
        {
            if (_this.frequency > 0)
            {
                // setProgress(0) reaches IntensitySeekListener, which sets frequency to 0 and
                // stops flashing before toggleFlashing runs.
                _this.freqSeekBar.setProgress(0);
                _this.toggleFlashing();
            }
            try
            {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                {
                    _this.showOptionButton.setAlpha(0.5F);
                }
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }
            // INVISIBLE keeps the views' layout space, so the screen does not reflow.
            _this.modeLayout.setVisibility(View.INVISIBLE);
            _this.flashingIconButton.setVisibility(View.INVISIBLE);

            _this.settingLayout.setVisibility(View.INVISIBLE);
        }
        else
        {
            try
            {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                {
                    _this.showOptionButton.setAlpha(1.0F);
                }
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }
            _this.modeLayout.setVisibility(View.VISIBLE);
            _this.flashingIconButton.setVisibility(View.VISIBLE);

            _this.settingLayout.setVisibility(View.VISIBLE);
        }
        _this.showControls = !_this.showControls;
    }
}
