/*
 * Binds a VehicleRecord's thirteen fields to an insert statement that aborts when the new row
 * conflicts with an existing one. On a key or constraint clash the statement fails with an error,
 * and nothing it wrote is kept. The insertion adapter compiles the SQL from createQuery and calls
 * bind once per record. The column order in the SQL and the bind indices must therefore stay in
 * step.
 */
package app.data.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;

import com.dalvinor.vehicle.inform.databases.VehicleRecord;

class VehicleInsertOrAbort extends EntityInsertionAdapter<VehicleRecord> {

        final VehicleDaoImpl dao;

        VehicleInsertOrAbort(VehicleDaoImpl dao, RoomDatabase database) {
            super(database);
            this.dao = dao;
        }

        @Override
        public String createQuery() {
            // nullif(?, 0) turns a bound id of 0 into NULL. A record with id 7 inserts 7 into the
            // id column, while a record with id 0 inserts NULL there rather than 0.
            return "INSERT OR ABORT INTO `Vehicle_table`(`id`,`regNo`,`chassisNo`,`engineNo`,`fitUpto`,`fuelType`,`insuranceUpto`,`makerName`,`ownerName`,`regDate`,`rtoName`,`vehicleClass`,`fuelNorms`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
        }

        /**
         * The adapter calls this for each record before executing the compiled statement, so it
         * must bind all thirteen placeholders every time.
         */
        @Override
        public void bind(SupportSQLiteStatement stmt, VehicleRecord value) {
            // Bind indices are 1-based and follow the column list: 1 is id, 2 is regNo, and so on
            // through 13, which is fuelNorms.
            stmt.bindLong(1, value.getId());
            // Each string field is checked for null because bindString rejects null. A null field
            // is stored as SQL NULL instead.
            if (value.getRegNo() == null) {
                stmt.bindNull(2);
            } else {
                stmt.bindString(2, value.getRegNo());
            }
            if (value.getChassisNo() == null) {
                stmt.bindNull(3);
            } else {
                stmt.bindString(3, value.getChassisNo());
            }
            if (value.getEngineNo() == null) {
                stmt.bindNull(4);
            } else {
                stmt.bindString(4, value.getEngineNo());
            }
            if (value.getFitUpto() == null) {
                stmt.bindNull(5);
            } else {
                stmt.bindString(5, value.getFitUpto());
            }
            if (value.getFuelType() == null) {
                stmt.bindNull(6);
            } else {
                stmt.bindString(6, value.getFuelType());
            }
            if (value.getInsuranceUpto() == null) {
                stmt.bindNull(7);
            } else {
                stmt.bindString(7, value.getInsuranceUpto());
            }
            if (value.getMakerName() == null) {
                stmt.bindNull(8);
            } else {
                stmt.bindString(8, value.getMakerName());
            }
            if (value.getOwnerName() == null) {
                stmt.bindNull(9);
            } else {
                stmt.bindString(9, value.getOwnerName());
            }
            if (value.getRegDate() == null) {
                stmt.bindNull(10);
            } else {
                stmt.bindString(10, value.getRegDate());
            }
            if (value.getRtoName() == null) {
                stmt.bindNull(11);
            } else {
                stmt.bindString(11, value.getRtoName());
            }
            if (value.getVehicleClass() == null) {
                stmt.bindNull(12);
            } else {
                stmt.bindString(12, value.getVehicleClass());
            }
            if (value.getFuelNorms() == null) {
                stmt.bindNull(13);
            } else {
                stmt.bindString(13, value.getFuelNorms());
            }
        }
    }
