/*
 * Toggles the camera flash each time the widget broadcast arrives, keeping the lit state and the
 * open CameraFlash in static fields so the next broadcast knows which way to switch. A press while
 * off creates, opens and turns on a CameraFlash, and a press while on turns it off and releases
 * it. The widget image is pushed at the start and again after the toggle, so it shows the new
 * state. When the flash feature is missing, a switch fails or a newly opened camera is
 * unavailable, the camera is released and the main activity opens instead.
 */
package com.tools.led.brightest.flashlight;

import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class FlashlightWidgetReceiver extends BroadcastReceiver
{
    /**
     * Built lazily on the first broadcast this object handles.
     */
    private Tracker analyticsTracker;
    MediaPlayer soundPlayer;
    /**
     * Click sounds play only when this is true, and it starts false.
     */
    private boolean soundEnabled = false;
    /**
     * Static so the lit state outlives the receiver object that handled the previous broadcast.
     */
    private static boolean torchOn = false;
    /**
     * Holds the camera opened by the switch-on press until the switch-off press releases it.
     */
    private static CameraFlash controller;
    private static boolean widgetBusy = false;
    /**
     * Result of the latest turnOn or turnOff call.
     */
    boolean lightReady = false;

    private static void launchMainAndRelease(Context contextWidget)
    {
        // The static camera is released before the activity starts, so MainScreenActivity can open
        // its own CameraFlash in onCreate.
        if (controller != null)
        {
            controller.release();
            controller = null;
        }


        // release the camera and open the main activity
        Intent intent = new Intent(contextWidget, MainScreenActivity.class);
        // Starting an activity from a receiver's context, which is not an activity, requires this
        // flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        contextWidget.startActivity(intent);
    }
    @Override
    public void onReceive(Context contextWidget, Intent intent)
    {
        try
        {
            if(analyticsTracker==null)
            {
                analyticsTracker= GoogleAnalytics.getInstance(contextWidget).newTracker(R.xml.global_tracker);

            }
            Vibrator v = (Vibrator) contextWidget.getSystemService(Context.VIBRATOR_SERVICE);
            RemoteViews views = new RemoteViews(contextWidget.getPackageName(), R.layout.flash_light_widget);
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(contextWidget);
            // The unchanged views are pushed before the toggle, and the updated image is pushed at
            // the end.
            appWidgetManager.updateAppWidget(new ComponentName(contextWidget,
                    FlashlightWidget.class), views);

            if (contextWidget.getPackageManager().hasSystemFeature(
                    PackageManager.FEATURE_CAMERA_FLASH))
            {
                // If the state says the light is on, this press turns it off.
                if (torchOn)
                {
                    if (controller.isAvailable())
                    {
                        views.setImageViewResource(R.id.imageButton,
                                R.drawable.flashlight_off);


                        // If turnOff fails, the state is reset and the main activity takes over.
                        lightReady = controller.turnOff();


                        if (!lightReady)
                        {
                            torchOn = false;
                            launchMainAndRelease(contextWidget);
                            return;
                        } else
                        {
                            // Releasing and nulling here means the next press builds a fresh
                            // CameraFlash.
                            controller.release();
                            controller = null;
                            torchOn = false;
                            views.setImageViewResource(R.id.imageButton,
                                    R.drawable.flashlight_off);
                            // Vibrates for 100 ms when the light goes off and 200 ms when it comes
                            // on, so the two can be told apart.
                            v.vibrate(100);
                            if (soundEnabled)
                            {
                                // relese media control
                                if (soundPlayer != null)
                                {
                                    soundPlayer.stop();
                                    soundPlayer.release();
                                }
                                soundPlayer = MediaPlayer.create(contextWidget, R.raw.click_on3);
                                soundPlayer.start();
                            }
                        }
                    }
                    if (soundPlayer != null)
                    {
                        soundPlayer.stop();
                        soundPlayer.release();
                    }

                    // After a successful switch-off the controller is already null. This runs when
                    // isAvailable returned false.
                    if (controller != null)
                    {
                        controller.turnOff();
                        controller.release();
                    }
                } else
                {
                    // turn On the light
                    controller = new CameraFlash(contextWidget);
                    // open's return value is ignored, and isAvailable decides instead.
                    controller.open();
                    if (controller.isAvailable())
                    {


                        Toast.makeText(contextWidget,
                                contextWidget.getResources().getString(R.string.widget_turned_on),
                                Toast.LENGTH_SHORT).show();
                        lightReady = controller.turnOn();
                        if (!lightReady)
                        {
                            launchMainAndRelease(contextWidget);
                            return;
                        } else
                        {
                            // torchOn becomes true only after turnOn succeeds, so a failed attempt
                            // leaves the next press trying to switch on again.
                            torchOn = true;
                            views.setImageViewResource(R.id.imageButton,
                                    R.drawable.flashlight_on);
                            v.vibrate(200);
                            if (soundEnabled)
                            {
                                // relese media control
                                if (soundPlayer != null)
                                {
                                    soundPlayer.stop();
                                    soundPlayer.release();
                                }
                                soundPlayer = MediaPlayer.create(contextWidget, R.raw.click_off3);
                                soundPlayer.start();
                            }
                    // Analytics
                            analyticsTracker.setScreenName("Widget flash on");
                            analyticsTracker.send(new HitBuilders.ScreenViewBuilder().build());
                        }
                    }
                    else
                    {
                        // Releases the camera that was just created, then hands off to the
                        // activity.
                        launchMainAndRelease(contextWidget);
                    }
                }

                // This second push carries the image resource chosen above.
                appWidgetManager.updateAppWidget(new ComponentName(contextWidget,
                        FlashlightWidget.class), views);
            }
            else
            {
                // Devices without a flash always open the main activity, which offers screen-only
                // light.
                launchMainAndRelease(contextWidget);



            }

        } catch (Exception ex)
        {
            // Any exception from the toggle shows its message as a short toast and is counted as
            // an analytics event.
            Toast.makeText(contextWidget, " error " + ex.getMessage(),
                    Toast.LENGTH_SHORT).show();
            analyticsTracker.send(new HitBuilders.EventBuilder().setCategory("Action").setAction("widget ERROR").build());

        }


    }




}
