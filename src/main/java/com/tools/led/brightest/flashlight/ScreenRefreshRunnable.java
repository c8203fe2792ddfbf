/*
 * Calls the activity's static turnOnLight for the stored activity each time it runs.
 */
package com.tools.led.brightest.flashlight;

final class ScreenRefreshRunnable implements Runnable
{
    final MainScreenActivity _this;

    ScreenRefreshRunnable(MainScreenActivity mainScreenActivity)
    {
        _this = mainScreenActivity;
    }

    public final void run()
    {
        MainScreenActivity.turnOnLight(_this);
    }
}
