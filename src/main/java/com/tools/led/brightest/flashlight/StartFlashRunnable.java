/*
 * Calls runFlashingCycle on the stored activity each time it runs.
 */
package com.tools.led.brightest.flashlight;

final class StartFlashRunnable implements Runnable
{
    final MainScreenActivity _this;

    StartFlashRunnable(MainScreenActivity mainScreenActivity)
    {
        _this = mainScreenActivity;
    }

    public final void run()
    {
        _this.runFlashingCycle();
    }
}
