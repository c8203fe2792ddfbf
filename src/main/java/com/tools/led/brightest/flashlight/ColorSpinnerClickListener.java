/*
 * Opens the color spinner with the activity's current screenColor preselected. colorPickerOpened
 * is set first, so ColorSelectedListener applies the resulting selection.
 */
package com.tools.led.brightest.flashlight;

import android.graphics.Color;
import android.view.View;

final class ColorSpinnerClickListener implements View.OnClickListener
{
    final MainScreenActivity _this;

    ColorSpinnerClickListener(MainScreenActivity mainScreenActivity)
    {
        _this = mainScreenActivity;
    }

    public final void onClick(View view)
    {
        _this.colorPickerOpened = true;
        // This is the reverse of ColorSelectedListener's position mapping. An unknown color
        // returns without opening the list, but colorPickerOpened stays set.
        switch (_this.screenColor)
        {
            case Color.BLUE:
                _this.colorSpinner.setSelection(3);
                break;
            case Color.GREEN:
                _this.colorSpinner.setSelection(2);
                break;
            case Color.RED:
                _this.colorSpinner.setSelection(1);
                break;
            case Color.MAGENTA:
                _this.colorSpinner.setSelection(5);
                break;
            case Color.YELLOW:
                _this.colorSpinner.setSelection(4);
                break;
            case Color.WHITE:
                _this.colorSpinner.setSelection(0);
                break;
            default:
                return;
        }
        _this.colorSpinner.performClick();
    }
}
