package com.dalvinor.vehicle.inform.databases;

import a.a.b.a.b_2;
import a.a.b.b.g;
import a.a.b.b.i;
import a.a.b.b.b.a_2;

import java.util.HashMap;
import java.util.HashSet;

class VehicleDatabaseCallback extends i.a_2 {
  final AppDatabase_Impl database;

  VehicleDatabaseCallback(AppDatabase_Impl database, int version) {
    super(version);
    this.database = database;
  }

  @Override
  public void a(b_2 _db) {
    _db.a("CREATE TABLE IF NOT EXISTS `Vehicle_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `regNo` TEXT, `chassisNo` TEXT, `engineNo` TEXT, `fitUpto` TEXT, `fuelType` TEXT, `insuranceUpto` TEXT, `makerName` TEXT, `ownerName` TEXT, `regDate` TEXT, `rtoName` TEXT, `vehicleClass` TEXT, `fuelNorms` TEXT)");
    _db.a("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    _db.a("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"3d4535992820f49736fe0d0244243a52\")");
  }

  @Override
  public void b(b_2 _db) {
    _db.a("DROP TABLE IF EXISTS `Vehicle_table`");
  }

  @Override
  protected void c(b_2 _db) {
    if (database.e != null) {
      for (int _i = 0, _size = database.e.size(); _i < _size; _i++) {
        ((g.b_2) database.e.get(_i)).a(_db);
      }
    }
  }

  @Override
  public void d(b_2 _db) {
    database.a_5 = _db;
    database.a(_db);
    if (database.e != null) {
      for (int _i = 0, _size = database.e.size(); _i < _size; _i++) {
        ((g.b_2) database.e.get(_i)).b(_db);
      }
    }
  }

  @Override
  protected void e(b_2 _db) {
    final HashMap<String, a_2.a_3> _columnsVehicleTable = new HashMap<String, a_2.a_3>(13);
    _columnsVehicleTable.put("id", new a_2.a_3("id", "INTEGER", true, 1));
    _columnsVehicleTable.put("regNo", new a_2.a_3("regNo", "TEXT", false, 0));
    _columnsVehicleTable.put("chassisNo", new a_2.a_3("chassisNo", "TEXT", false, 0));
    _columnsVehicleTable.put("engineNo", new a_2.a_3("engineNo", "TEXT", false, 0));
    _columnsVehicleTable.put("fitUpto", new a_2.a_3("fitUpto", "TEXT", false, 0));
    _columnsVehicleTable.put("fuelType", new a_2.a_3("fuelType", "TEXT", false, 0));
    _columnsVehicleTable.put("insuranceUpto", new a_2.a_3("insuranceUpto", "TEXT", false, 0));
    _columnsVehicleTable.put("makerName", new a_2.a_3("makerName", "TEXT", false, 0));
    _columnsVehicleTable.put("ownerName", new a_2.a_3("ownerName", "TEXT", false, 0));
    _columnsVehicleTable.put("regDate", new a_2.a_3("regDate", "TEXT", false, 0));
    _columnsVehicleTable.put("rtoName", new a_2.a_3("rtoName", "TEXT", false, 0));
    _columnsVehicleTable.put("vehicleClass", new a_2.a_3("vehicleClass", "TEXT", false, 0));
    _columnsVehicleTable.put("fuelNorms", new a_2.a_3("fuelNorms", "TEXT", false, 0));
    final HashSet<a_2.b_2> _foreignKeysVehicleTable = new HashSet<a_2.b_2>(0);
    final HashSet<a_2.d> _indicesVehicleTable = new HashSet<a_2.d>(0);
    final a_2 _infoVehicleTable = new a_2("Vehicle_table", _columnsVehicleTable, _foreignKeysVehicleTable, _indicesVehicleTable);
    final a_2 _existingVehicleTable = a_2.a(_db, "Vehicle_table");
    if (! _infoVehicleTable.equals(_existingVehicleTable)) {
      throw new IllegalStateException("Migration didn't properly handle Vehicle_table(com.dalvinor.vehicle.inform.databases.VehicleTable).\n"
              + " Expected:\n" + _infoVehicleTable + "\n"
              + " Found:\n" + _existingVehicleTable);
    }
  }
}
