/*
 * When the fade-out started by FadeInAnimationListener ends, leaves the options button at half
 * opacity. It reaches the activity through the stored listener's _this field.
 */
package com.tools.led.brightest.flashlight;

import android.os.Build;
import android.view.animation.Animation;

final class DimAnimationListener implements Animation.AnimationListener
{
    final FadeInAnimationListener fadeIn;

    DimAnimationListener(FadeInAnimationListener fadeIn)
    {
        this.fadeIn = fadeIn;
    }

    public final void onAnimationEnd(Animation animation)
    {
        try
        {
            // On older releases the call is skipped, and the button keeps its current opacity.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            {
                fadeIn._this.showOptionButton.setAlpha(0.5F);
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    public final void onAnimationRepeat(Animation animation) {}

    public final void onAnimationStart(Animation animation) {}
}
