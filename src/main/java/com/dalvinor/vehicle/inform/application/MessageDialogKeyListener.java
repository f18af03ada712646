/*
 * Key handler for the message dialog that closes it on the back key and hides the activity's
 * navigation bar again.
 */
package com.dalvinor.vehicle.inform.application;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;

final class MessageDialogKeyListener implements DialogInterface.OnKeyListener {
    final Activity activity;

    MessageDialogKeyListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Back closes the dialog and hides the navigation bar again
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dialog.dismiss();
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        // Returning false leaves the event unconsumed. The action is not checked, so the body runs
        // for both back key down and back key up.
        return false;
    }
}
