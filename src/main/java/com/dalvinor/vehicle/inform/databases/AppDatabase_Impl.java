package com.dalvinor.vehicle.inform.databases;

import a.a.b.a.c_2;
import a.a.b.b.a_2;
import a.a.b.b.e;
import a.a.b.b.i;

import app.data.dao.VehicleDao;
import app.data.dao.VehicleDaoImpl;

public class AppDatabase_Impl extends AppDatabase {
  private volatile VehicleDao _vehicleDao;

  @Override
  protected c_2 a(a_2 configuration) {
    final i _openHelper = new i(configuration, new VehicleDatabaseCallback(this, 1), "3d4535992820f49736fe0d0244243a52");
    final c_2.b_2.a_2 _sqliteConfigBuilder = c_2.b_2.a(configuration.b);
    _sqliteConfigBuilder.a(configuration.c);
    _sqliteConfigBuilder.a(_openHelper);
    return configuration.a.a(_sqliteConfigBuilder.a());
  }

  @Override
  protected e c() {
    return new e(this, "Vehicle_table");
  }

  @Override
  public VehicleDao getVehicleDao() {
    if (_vehicleDao != null) {
      return _vehicleDao;
    } else {
      synchronized(this) {
        if(_vehicleDao == null) {
          _vehicleDao = new VehicleDaoImpl(this);
        }
        return _vehicleDao;
      }
    }
  }
}
