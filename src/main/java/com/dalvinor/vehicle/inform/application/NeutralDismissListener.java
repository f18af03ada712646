/*
 * Click handler for the exit dialog's No button that only dismisses the dialog.
 */
package com.dalvinor.vehicle.inform.application;

import android.content.DialogInterface;

final class NeutralDismissListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
