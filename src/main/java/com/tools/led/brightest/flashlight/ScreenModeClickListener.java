/*
 * On API 23 and above, with no permission to write system settings and no LED, it opens this app's
 * write-settings screen once and clears resumed. It then stops flashing. If there is no LED and
 * mode is already 2, it only shows a notice; otherwise it sets mode 2 and refreshes the color
 * buttons.
 */
package com.tools.led.brightest.flashlight;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

final class ScreenModeClickListener implements View.OnClickListener
{
    final MainScreenActivity _this;

    ScreenModeClickListener(MainScreenActivity mainScreenActivity)
    {
        _this = mainScreenActivity;
    }

    public final void onClick(View view)
    {
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                && !Settings.System.canWrite(_this.self) && !_this.ledAvailable && !_this.writeSettingsShown)
        {
            // writeSettingsShown limits the settings screen to one launch, even if permission is
            // still missing afterwards.
            _this.writeSettingsShown = true;
            _this.resumed = false;
            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
            intent.setData(Uri.parse("package:" + _this.getApplication().getPackageName()));
            _this.startActivity(intent);
        }
        _this.turnOffFlashing();
        if (!_this.ledAvailable && _this.mode == 2)
        {
            Toast.makeText(_this.getApplicationContext(), _this.getResources().getString(R.string.only_screen_light), Toast.LENGTH_SHORT).show();
        }
        else
        {
            // Only sets the flag the first time mode 2 is entered from another mode; no notice is
            // shown here.
            if (_this.mode != 2 && !_this.screenModeChosen) {
                _this.screenModeChosen = true;
            }
            _this.mode = 2;
            _this.updateColorButtons();
        }
    }
}
