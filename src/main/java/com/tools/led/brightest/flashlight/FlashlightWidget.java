/*
 * Sets up the flashlight's home-screen widget: on each update it builds one view whose button
 * fires a broadcast, and applies that view to every widget id given.
 */
package com.tools.led.brightest.flashlight;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

public class FlashlightWidget extends AppWidgetProvider
{
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds)
    {
        // a tap on the widget's button is sent to FlashlightWidgetReceiver, which toggles the LED
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.flash_light_widget);
        Intent intent = new Intent(context, FlashlightWidgetReceiver.class);
        // Request code 0 and an unchanged intent let each update reuse the same PendingIntent, and
        // FLAG_IMMUTABLE stops whoever sends it from altering the intent.
        views.setOnClickPendingIntent(R.id.imageButton,
                PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE));
        appWidgetManager.updateAppWidget(appWidgetIds, views);
    }
}
