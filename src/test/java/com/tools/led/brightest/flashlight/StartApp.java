package com.tools.led.brightest.flashlight;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Starts the app under Robolectric as a phone's launcher does, on a phone with a flash,
// and prints what the user sees: mvn -q test -Dtest=StartApp
@RunWith(RobolectricTestRunner.class)
public class StartApp
{
    @Test
    public void start()
    {
        Phone.withFlash();
        MainScreenActivity activity = Phone.launch().get();
        // 200 ms lets the delayed auto-on run, so the printout shows whether the light came on by
        // itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        System.out.println(activity.getString(R.string.app_name) + " started: " + activity.getLocalClassName()
                + ", mode " + activity.mode + ", LED found: " + activity.ledAvailable
                + ", light on by itself: " + Phone.torchOn());
    }
}
