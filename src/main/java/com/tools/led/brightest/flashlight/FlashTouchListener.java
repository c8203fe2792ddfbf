/*
 * Toggles the light on each finger-down. If the light is flashing, flashing stops and click sound
 * 0 plays. Otherwise flashing is marked, then flashMode 1 starts the flashing cycle and flashMode
 * 0 turns the light on steadily; after that the on image is set and sound 1 plays. Other touch
 * actions are consumed without effect, and any exception is shown as a toast kept in lastToast.
 */
package com.tools.led.brightest.flashlight;

import android.os.Build;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

final class FlashTouchListener implements View.OnTouchListener
{
    final MainScreenActivity _this;

    FlashTouchListener(MainScreenActivity mainScreenActivity)
    {
        _this = mainScreenActivity;
    }

    public final boolean onTouch(View view, MotionEvent motionEvent)
    {
        int action = motionEvent.getAction();
        try
        {
            // Only ACTION_DOWN acts, and the final true consumes every event, so one press toggles
            // only once.
            if (action == MotionEvent.ACTION_DOWN)
            {
                if (_this.flashing)
                {
                    _this.turnOffFlashing();
                    _this.flashing = false;
                    _this.playClickSound(0);

                }
                else
                {

                    // The flag is set before the mode work, so it reads true even if a later step
                    // throws and the toast path runs.
                    _this.flashing = true;
                    if (_this.flashMode == 1)
                    {
                        _this.runFlashingCycle();
                        if (_this.mode == 1)
                        {
                            // Mode 1 restores the normal background drawable.
                            _this.screenLayout.setBackgroundResource(R.drawable.bg);
                        }

                        // Screen modes raise the display brightness while lit
                        if ((_this.mode == 2 || _this.mode == 3) && _this.brightness
                                != 0 && _this.canWriteSettings)
                        {
                            // Brightness mode is switched to manual before the value is written.
                            // 250 is near the top of the 0–255 brightness range. Both writes need
                            // canWriteSettings.
                            Settings.System.putInt(_this.getContentResolver(),
                                    Settings.System.SCREEN_BRIGHTNESS_MODE,
                                    Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
                            Settings.System.putInt(_this.getContentResolver(),
                                    Settings.System.SCREEN_BRIGHTNESS, 250);
                            try
                            {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                                {
                                    // The switch button is dimmed to 0.2 while the screen is at
                                    // high brightness.
                                    _this.switchButton.setAlpha(0.2F);
                                }
                            }
                            catch (Exception ex)
                            {
                                ex.printStackTrace();
                            }
                        }
                    }
                    // A flashMode other than 0 or 1 still sets the on image and plays the sound.
                    if (_this.flashMode == 0)
                    {
                        MainScreenActivity.turnOnLight(_this);
                    }
                    _this.switchButton.setImageResource(R.drawable.button_on);
                    _this.playClickSound(1);
                }
            }
        }
        catch (Exception ex)
        {
            _this.lastToast = Toast.makeText(_this.getApplicationContext(),
                    ex.getMessage(), Toast.LENGTH_SHORT);
            _this.lastToast.show();
        }
        // Returning true consumes the event, including ACTION_UP.
        return true;
    }
}
