// Stand-in for the maker's rating and ad library: it shows no rating screen and turns no ads on.
package com.banana.lib;

import android.app.Activity;
import android.content.Context;

public class AppSelfLib
{
    public static boolean showRateActivityNewStyleHighScore(Context context, int score, String email, String appName)
    {
        return false;
    }

    public static boolean isEnableBannerAds(Activity activity, String key, String date, int count)
    {
        return false;
    }
}
