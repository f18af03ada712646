/*
 * Data-access contract for stored vehicle records: bulk insert, read all, and delete by id.
 */
package app.data.dao;

import com.dalvinor.vehicle.inform.databases.VehicleRecord;

import java.util.ArrayList;
import java.util.List;

public interface VehicleDao {

        void insertAll(ArrayList<VehicleRecord> vehicleRecords);


        List<VehicleRecord> getAllVehicles();

        int deleteById(int itemId);

}
