/*
 * Closes the rating dialog by cancelling it when its "OK" button is pressed; the stored
 * RateDialogListener is never read.
 */
package com.tools.led.brightest.flashlight;

import android.content.DialogInterface;

final class CancelClickListener implements DialogInterface.OnClickListener
{
    final RateDialogListener _this;

    CancelClickListener(RateDialogListener rateDialogListener)
    {
        _this = rateDialogListener;
    }

    public final void onClick(DialogInterface dialog, int whichButton)
    {
        dialog.cancel();
    }
}
