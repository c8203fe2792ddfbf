/*
 * After a fade-in ends, runs the fade-out on the options button for 500 ms with a
 * DimAnimationListener attached, so the button ends at half opacity.
 */
package com.tools.led.brightest.flashlight;

import android.view.animation.Animation;

final class FadeInAnimationListener implements Animation.AnimationListener
{
    final MainScreenActivity _this;
    final Animation fadeOut;

    FadeInAnimationListener(MainScreenActivity mainScreenActivity, Animation fadeOut)
    {
        _this = mainScreenActivity;
        this.fadeOut = fadeOut;
    }

    public final void onAnimationEnd(Animation animation)
    {
        fadeOut.setDuration(500L);
        _this.showOptionButton.startAnimation(fadeOut);
        // The second startAnimation restarts the same animation after the listener is attached, so
        // its end event reaches DimAnimationListener.
        fadeOut.setAnimationListener(new DimAnimationListener(this));
        _this.showOptionButton.startAnimation(fadeOut);
    }

    public final void onAnimationRepeat(Animation animation) {}

    public final void onAnimationStart(Animation animation) {}
}
