/*
 * Reads every saved vehicle on a background thread and hands the list to a listener on the UI
 * thread. setCallback must be called before execute, because onPostExecute calls the listener
 * without checking for null.
 */
package app.task;

import android.content.Context;
import android.os.AsyncTask;

import com.dalvinor.vehicle.inform.databases.AppDatabase;
import com.dalvinor.vehicle.inform.databases.VehicleRecord;

import java.util.List;

import app.data.dao.VehicleListListener;

public class LoadHistoryTask extends AsyncTask<Void, Void, List<VehicleRecord>> {
    private Context context;
    private VehicleListListener callback;

    public LoadHistoryTask(Context context) {
        this.context = context;
    }

    @Override
    protected List<VehicleRecord> doInBackground(Void... params) {
        return AppDatabase.getInstance(context).getVehicleDao().getAllVehicles();
    }

    public void setCallback(VehicleListListener callback) {
        this.callback = callback;
    }

    @Override
    protected void onPostExecute(List<VehicleRecord> vehicleRecords) {
        super.onPostExecute(vehicleRecords);
        // Runs on the UI thread, so the listener may update views directly.
        callback.onVehiclesLoaded(vehicleRecords);
    }
}
