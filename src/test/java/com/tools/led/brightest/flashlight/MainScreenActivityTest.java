package com.tools.led.brightest.flashlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainScreenActivityTest
{
    static final int SELECTED = 0xFFFFA000;

    static void autoOnOff()
    {
        Phone.app().getSharedPreferences("MainScreenActivity", Context.MODE_PRIVATE)
                .edit().putBoolean("autoOnStatus", false).commit();
    }

    static void touch(MainScreenActivity activity)
    {
        activity.switchButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
    }

    static void idleFor(long millis)
    {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static int screen(MainScreenActivity activity)
    {
        return ((ColorDrawable) activity.screenLayout.getBackground()).getColor();
    }

    static int image(ImageButton button)
    {
        return shadowOf(button.getDrawable()).getCreatedFromResId();
    }

    static boolean selected(View button)
    {
        return ((GradientDrawable) button.getBackground()).getColor().getDefaultColor() == SELECTED;
    }

    static int brightness() throws Exception
    {
        return Settings.System.getInt(Phone.app().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
    }

    @Test
    public void startsInScreenModeWithoutFlashAndInLedModeWithIt()
    {
        MainScreenActivity noFlash = Phone.launch().get();
        assertEquals(2, noFlash.mode);
        assertTrue(selected(noFlash.screenModeButton));
        assertEquals(View.GONE, noFlash.ledModeButton.getVisibility());
        assertEquals(View.GONE, noFlash.screenLedModeButton.getVisibility());
        assertEquals(View.GONE, noFlash.findViewById(R.id.adView).getVisibility());

        Phone.withFlash();
        MainScreenActivity activity = Phone.launch().get();
        assertEquals(1, activity.mode);
        assertTrue(selected(activity.ledModeButton));
        assertFalse(selected(activity.screenModeButton));
        assertEquals(View.VISIBLE, activity.screenLedModeButton.getVisibility());
        assertEquals(2, activity.prefs.getInt("viewCounter", 0));
    }
}
