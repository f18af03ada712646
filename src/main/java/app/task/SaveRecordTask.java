/*
 * Saves the first record of a list on a background thread unless a record with the same
 * registration number is already stored. Every exception, including one from an empty list, is
 * printed and swallowed, so the caller gets no sign of failure.
 */
package app.task;

import android.content.Context;
import android.os.AsyncTask;

import com.dalvinor.vehicle.inform.databases.AppDatabase;
import com.dalvinor.vehicle.inform.databases.VehicleRecord;

import java.util.ArrayList;
import java.util.List;

public class SaveRecordTask extends AsyncTask<Void, Void, Void> {
    private Context context;
    private ArrayList<VehicleRecord> vehicles;

    public SaveRecordTask(Context context, ArrayList<VehicleRecord> vehicles) {
        this.context = context;
        this.vehicles = vehicles;
    }

    @Override
    protected Void doInBackground(Void... params) {
        try {
            ArrayList<VehicleRecord> vehicleRecords = new ArrayList<>();
            // Set to true when a duplicate is found, which blocks the insert.
            boolean isValided = false;
            // Only element 0 is ever saved; any later elements are ignored.
            vehicleRecords.add(vehicles.get(0));
            List<VehicleRecord> vRecords = AppDatabase.getInstance(context).getVehicleDao().getAllVehicles();
            // Store the first record only if no saved record has the same registration number
            for (int i = 0; i < vRecords.size(); i++) {
                // The comparison is exact and case-sensitive: stored "MH12A123" blocks a new
                // "MH12A123" but not "mh12a123".
                if (vehicles.get(0).getRegNo().equals(vRecords.get(i).getRegNo())) {
                    isValided = true;
                    break;
                }
            }
            if (!isValided) {
                AppDatabase.getInstance(context).getVehicleDao().insertAll(vehicleRecords);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
