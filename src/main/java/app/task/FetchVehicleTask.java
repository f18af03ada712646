/*
 * Runs a registration lookup in the background behind a blocking progress dialog. AsyncTask calls
 * onPreExecute on the UI thread to show the dialog, doInBackground to run VehicleLookup, and then
 * onPostExecute to dismiss the dialog.
 */
package app.task;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

public class FetchVehicleTask extends AsyncTask<Void, Void, Void> {

    private ProgressDialog progressDialog;
    private Context context;
    private String registrationNo;


    /**
     * The context must be an Activity, because VehicleLookup casts it to post toasts and uses it
     * to start the result screen.
     */
    public FetchVehicleTask(Context context, String registrationNo) {
        progressDialog = new ProgressDialog(context);
        this.context = context;
        this.registrationNo = registrationNo;
    }

    @Override
    protected Void doInBackground(Void... params) {
        new VehicleLookup().fetchVehicleInfo(context, registrationNo);
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);
        progressDialog.dismiss();
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog.setMessage("Please wait...");
        // Not cancelable, so the user cannot dismiss the dialog while the request is still
        // running.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }
}
