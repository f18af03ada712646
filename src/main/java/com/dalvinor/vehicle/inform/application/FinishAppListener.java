/*
 * Click handler for the exit dialog's Exit button that closes this activity and every activity
 * below it that shares its affinity.
 */
package com.dalvinor.vehicle.inform.application;

import android.app.Activity;
import android.content.DialogInterface;

final class FinishAppListener implements DialogInterface.OnClickListener {
    final Activity activity;

    FinishAppListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finishAffinity();
    }
}
