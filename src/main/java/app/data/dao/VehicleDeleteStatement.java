package app.data.dao;

import a.a.b.b.g;
import a.a.b.b.k;

class VehicleDeleteStatement extends k {

        final VehicleDaoImpl dao;

        VehicleDeleteStatement(VehicleDaoImpl dao, g database) {
            super(database);
            this.dao = dao;
        }

        @Override
        public String c() {
            return "DELETE FROM Vehicle_table WHERE id = ?";
        }
    }
