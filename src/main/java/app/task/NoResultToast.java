/*
 * Runnable that shows the long "no result" toast; VehicleLookup posts it with runOnUiThread
 * because it runs off the UI thread.
 */
package app.task;

import android.content.Context;
import android.widget.Toast;

/**
 * Displays a toast
 */
class NoResultToast implements Runnable {

  final VehicleLookup owner;
  final Context context;

  NoResultToast(VehicleLookup owner, Context context) {
    this.owner = owner;
    this.context = context;
  }

  public void run() {
    Toast.makeText(context, "No result found. Please check Reg No. or your Record is not found in RTO data base", Toast.LENGTH_LONG).show();
  }
}
