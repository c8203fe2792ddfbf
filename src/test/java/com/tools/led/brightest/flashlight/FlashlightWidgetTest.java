/*
 * Drives the home-screen FlashlightWidget under Robolectric: it creates the widget, taps its view
 * and reads the torch of camera "0" through Phone. With the flash present, taps alternate the
 * torch on and off. Once the flash feature is withdrawn, a tap is expected to open
 * MainScreenActivity instead and leave the torch off.
 */
package com.tools.led.brightest.flashlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FlashlightWidgetTest
{
    /**
     * Idling the main looper runs what the click posted, so the torch state is settled before the
     * next assertion.
     */
    static void tap(View button)
    {
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tapsToggleTheTorchAndOpenTheAppWithoutFlash()
    {
        Phone.withFlash();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(Phone.app()));
        View button = widgets.getViewFor(widgets.createWidget(FlashlightWidget.class, R.layout.flash_light_widget));

        tap(button);
        assertTrue(Phone.torchOn());
        assertEquals(Phone.app().getString(R.string.widget_turned_on), ShadowToast.getTextOfLatestToast());
        tap(button);
        assertFalse(Phone.torchOn());
        tap(button);
        assertTrue(Phone.torchOn());
        tap(button);
        assertFalse(Phone.torchOn());

        shadowOf(Phone.app().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, false);
        tap(button);
        Intent started = shadowOf(Phone.app()).getNextStartedActivity();
        assertEquals(MainScreenActivity.class.getName(), started.getComponent().getClassName());
        // Starting an activity from a context that is not an activity needs
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertFalse(Phone.torchOn());
    }
}
