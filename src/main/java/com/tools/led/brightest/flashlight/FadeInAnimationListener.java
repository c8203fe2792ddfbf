package com.tools.led.brightest.flashlight;

import android.view.animation.Animation;

final class FadeInAnimationListener implements Animation.AnimationListener
{
    final MainScreenActivity _this;
    final Animation animation;

    FadeInAnimationListener(MainScreenActivity mainScreenActivity, Animation animation)
    {
        _this = mainScreenActivity;
        this.animation = animation;
    }

    public final void onAnimationEnd(Animation paramAnimation)
    {
        animation.setDuration(500L);
        _this.showOptionButton.startAnimation(animation);
        animation.setAnimationListener(new DimAnimationListener(this));
        _this.showOptionButton.startAnimation(animation);
    }

    public final void onAnimationRepeat(Animation paramAnimation) {}

    public final void onAnimationStart(Animation paramAnimation) {}
}
