/*
 * Applies a color chosen in the spinner. The row position is mapped to a screen color, any
 * flashing is stopped, the picker button is painted, and the color is saved under "screenColor".
 * Choosing a color while in mode 1 also switches to mode 2. Selections are applied only while
 * colorPickerOpened is set, which ColorSpinnerClickListener does before opening the list.
 */
package com.tools.led.brightest.flashlight;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

final class ColorSelectedListener implements AdapterView.OnItemSelectedListener
{
    final MainScreenActivity _this;

    ColorSelectedListener(MainScreenActivity mainScreenActivity)
    {
        _this = mainScreenActivity;
    }

    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id)
    {
        // Selection events that arrive before the picker button sets this flag change nothing.
        if (_this.colorPickerOpened)
        {
            // The positions follow the order of ColorSpinnerAdapter.colors; for example, position
            // 3 gives Color.BLUE. A position above 5 returns without saving anything.
            switch (position)
            {
                case 0:
                    _this.screenColor = Color.WHITE;
                    break;
                case 1:
                    _this.screenColor = Color.RED;
                    break;
                case 2:
                    _this.screenColor = Color.GREEN;
                    break;
                case 3:
                    _this.screenColor = Color.BLUE;
                    break;
                case 4:
                    _this.screenColor = Color.YELLOW;
                    break;
                case 5:
                    _this.screenColor = Color.MAGENTA;
                    break;
                default:
                    return;
            }
            _this.turnOffFlashing();
            _this.colorPickerButton.setBackgroundColor(_this.screenColor);
            // In mode 1 a color choice moves to mode 2, shows a notice and makes both screen mode
            // buttons visible. In modes 2 and 3 only the color changes.
            if (_this.mode == 1)
            {
                _this.mode = 2;
                Toast.makeText(_this.getApplicationContext(),
                        _this.getResources().getString(R.string.screen_flashlight), Toast.LENGTH_SHORT).show();
                _this.updateColorButtons();
                _this.screenModeButton.setVisibility(View.VISIBLE);
                _this.screenLedModeButton.setVisibility(View.VISIBLE);
            }
            SharedPreferences.Editor prefsEditor = _this.prefs.edit();
            prefsEditor.putInt("screenColor", _this.screenColor);
            prefsEditor.commit();
        }
    }

    public final void onNothingSelected(AdapterView<?> adapterView) {}
}
