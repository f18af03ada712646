package app.data.dao;

import a.a.b.a.f;
import a.a.b.b.b_2;
import a.a.b.b.g;

import com.dalvinor.vehicle.inform.databases.VehicleRecord;

class VehicleInsertOrAbort extends b_2<VehicleRecord> {

        final VehicleDaoImpl dao;

        VehicleInsertOrAbort(VehicleDaoImpl dao, g database) {
            super(database);
            this.dao = dao;
        }

        @Override
        public String c() {
            return "INSERT OR ABORT INTO `Vehicle_table`(`id`,`regNo`,`chassisNo`,`engineNo`,`fitUpto`,`fuelType`,`insuranceUpto`,`makerName`,`ownerName`,`regDate`,`rtoName`,`vehicleClass`,`fuelNorms`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
        }

        @Override
        public void a(f stmt, VehicleRecord value) {
            stmt.a(1, value.getId());
            if (value.getRegNo() == null) {
                stmt.a(2);
            } else {
                stmt.a(2, value.getRegNo());
            }
            if (value.getChassisNo() == null) {
                stmt.a(3);
            } else {
                stmt.a(3, value.getChassisNo());
            }
            if (value.getEngineNo() == null) {
                stmt.a(4);
            } else {
                stmt.a(4, value.getEngineNo());
            }
            if (value.getFitUpto() == null) {
                stmt.a(5);
            } else {
                stmt.a(5, value.getFitUpto());
            }
            if (value.getFuelType() == null) {
                stmt.a(6);
            } else {
                stmt.a(6, value.getFuelType());
            }
            if (value.getInsuranceUpto() == null) {
                stmt.a(7);
            } else {
                stmt.a(7, value.getInsuranceUpto());
            }
            if (value.getMakerName() == null) {
                stmt.a(8);
            } else {
                stmt.a(8, value.getMakerName());
            }
            if (value.getOwnerName() == null) {
                stmt.a(9);
            } else {
                stmt.a(9, value.getOwnerName());
            }
            if (value.getRegDate() == null) {
                stmt.a(10);
            } else {
                stmt.a(10, value.getRegDate());
            }
            if (value.getRtoName() == null) {
                stmt.a(11);
            } else {
                stmt.a(11, value.getRtoName());
            }
            if (value.getVehicleClass() == null) {
                stmt.a(12);
            } else {
                stmt.a(12, value.getVehicleClass());
            }
            if (value.getFuelNorms() == null) {
                stmt.a(13);
            } else {
                stmt.a(13, value.getFuelNorms());
            }
        }
    }
