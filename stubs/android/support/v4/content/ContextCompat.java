// Stand-in for the Android support library's ContextCompat, which no registry here serves:
// only the member the app calls, loading the drawable through the platform itself.
package android.support.v4.content;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ContextCompat
{
    public static Drawable getDrawable(Context context, int id)
    {
        return context.getDrawable(id);
    }
}
