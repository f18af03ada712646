/*
 * Deletes a stored vehicle on a background thread, found by its position in the full list the
 * vehicle DAO returns.
 */
package app.task;

import android.content.Context;
import android.os.AsyncTask;

import com.dalvinor.vehicle.inform.databases.AppDatabase;
import com.dalvinor.vehicle.inform.databases.VehicleRecord;

import java.util.List;

public class DeleteVehicleTask extends AsyncTask<Void, Void, Void> {
    private Context context;
    private int index;

    public DeleteVehicleTask(Context context, int index) {
        this.context = context;
        this.index = index;
    }

    @Override
    protected Void doInBackground(Void... params) {
        // The index is resolved against this fresh list, so it must match the order the caller
        // displayed; an index outside the list throws on the background thread and nothing is
        // deleted.
        List<VehicleRecord> vRecords = AppDatabase.getInstance(context).getVehicleDao().getAllVehicles();
        AppDatabase.getInstance(context).getVehicleDao().deleteById(vRecords.get(index).getId());
        return null;
    }
}
