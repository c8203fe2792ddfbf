/*
 * Opens the app's store page when a dialog button is clicked, starting it through the context held
 * in the given RateDialogListener's _this field.
 */
package com.tools.led.brightest.flashlight;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class RateAppClickListener implements DialogInterface.OnClickListener
{
    final RateDialogListener _this;

    RateAppClickListener(RateDialogListener rateDialogListener)
    {
        _this = rateDialogListener;
    }

    public final void onClick(DialogInterface dialog, int whichButton)
    {
        try
        {
            // With no app to open a market: URI this throws ActivityNotFoundException, which is
            // ignored.
            _this._this.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + MainScreenActivity.appPackageName)));
        }
        catch (ActivityNotFoundException ex)
        {
        }
    }
}
