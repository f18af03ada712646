/*
 * Supplies the parameterized delete-by-id SQL that the shared statement compiles once and reuses.
 * deleteById binds the id to its single placeholder.
 */
package app.data.dao;

import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.SharedSQLiteStatement;

class VehicleDeleteStatement extends SharedSQLiteStatement {

        final VehicleDaoImpl dao;

        VehicleDeleteStatement(VehicleDaoImpl dao, RoomDatabase database) {
            super(database);
            this.dao = dao;
        }

        @Override
        public String createQuery() {
            return "DELETE FROM Vehicle_table WHERE id = ?";
        }
    }
