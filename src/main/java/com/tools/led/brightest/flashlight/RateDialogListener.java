/*
 * Shows a dialog that cannot be cancelled and has two buttons. "OK" closes it through
 * CancelClickListener, and the rating button is handled by RateAppClickListener. A 100 ms
 * vibration follows if vibrateOn is set.
 */
package com.tools.led.brightest.flashlight;

import android.app.AlertDialog;
import android.view.View;

final class RateDialogListener implements View.OnClickListener
{
    final MainScreenActivity _this;

    RateDialogListener(MainScreenActivity mainScreenActivity)
    {
        _this = mainScreenActivity;
    }

    public final void onClick(View view)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(_this);
        // The back key and touches outside the dialog do not close it, so only a button closes it.
        builder.setCancelable(false);
        builder.setNegativeButton("OK", new CancelClickListener(this));
        builder.setPositiveButton(_this.getResources().getString(R.string.rate_flashlight), new RateAppClickListener(this));
        builder.create().show();
        if (_this.vibrateOn) {
            _this.vibrator.vibrate(100L);
        }
    }
}
