/*
 * Callback that receives the list of vehicle records once they are loaded.
 */
package app.data.dao;

import com.dalvinor.vehicle.inform.databases.VehicleRecord;

import java.util.List;

public interface VehicleListListener {
    void onVehiclesLoaded(List<VehicleRecord> vehicles);
}
