/*
 * Click handler for the exit dialog's Rate button that opens the store page through
 * AppUtils.rateApp, using the held activity as context.
 */
package com.dalvinor.vehicle.inform.application;

import android.app.Activity;
import android.content.DialogInterface;

final class RateAppListener implements DialogInterface.OnClickListener {
    final Activity activity;

    RateAppListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AppUtils.rateApp(activity);
    }
}
