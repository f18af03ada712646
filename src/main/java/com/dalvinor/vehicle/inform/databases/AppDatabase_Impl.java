/*
 * Concrete Room database that creates and checks the single Vehicle_table and hands out its DAO.
 * Room calls createOpenHelper, whose delegate creates the tables on a fresh database, drops them
 * for destructive migration and checks the table shape after a migration. On each open, onOpen
 * stores the database and starts the invalidation tracker, which watches Vehicle_table for change
 * notifications. The same identity hash string is passed to the helper and written into
 * room_master_table, so the two must stay equal.
 */
package com.dalvinor.vehicle.inform.databases;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import app.data.dao.VehicleDao;
import app.data.dao.VehicleDaoImpl;

import java.util.HashMap;
import java.util.HashSet;

public class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile so the double-checked lock in getVehicleDao publishes a fully built DAO to other
   * threads.
   */
  private volatile VehicleDao _vehicleDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 passed here is the schema version the delegate reports to Room.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new VehicleDatabaseCallback(this, 1), "3d4535992820f49736fe0d0244243a52");
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    _sqliteConfigBuilder.name(configuration.name);
    _sqliteConfigBuilder.callback(_openHelper);
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfigBuilder.build());
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only Vehicle_table is tracked, so only writes to it notify observers.
    return new InvalidationTracker(this, "Vehicle_table");
  }

  @Override
  public VehicleDao getVehicleDao() {
    // Fast path without locking. The second null check inside the lock stops two threads from each
    // building a DAO.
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

  static class VehicleDatabaseCallback extends RoomOpenHelper.Delegate {
    final AppDatabase_Impl database;

    VehicleDatabaseCallback(AppDatabase_Impl database, int version) {
      super(version);
      this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase _db) {
      _db.execSQL("CREATE TABLE IF NOT EXISTS `Vehicle_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `regNo` TEXT, `chassisNo` TEXT, `engineNo` TEXT, `fitUpto` TEXT, `fuelType` TEXT, `insuranceUpto` TEXT, `makerName` TEXT, `ownerName` TEXT, `regDate` TEXT, `rtoName` TEXT, `vehicleClass` TEXT, `fuelNorms` TEXT)");
      _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
      // Row 42 of room_master_table holds the identity hash that Room reads back on open to
      // confirm the stored schema matches.
      _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"3d4535992820f49736fe0d0244243a52\")");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase _db) {
      // Drops only the vehicle table; room_master_table stays and createAllTables overwrites its
      // row through INSERT OR REPLACE.
      _db.execSQL("DROP TABLE IF EXISTS `Vehicle_table`");
    }

    @Override
    protected void onCreate(SupportSQLiteDatabase _db) {
      // The null guard skips forwarding when no callback list is set; otherwise each registered
      // callback gets onCreate in list order.
      if (database.mCallbacks != null) {
        for (int _i = 0, _size = database.mCallbacks.size(); _i < _size; _i++) {
          ((RoomDatabase.Callback) database.mCallbacks.get(_i)).onCreate(_db);
        }
      }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase _db) {
      // The database reference is stored before the tracker and callbacks run, so they all see the
      // opened database.
      database.mDatabase = _db;
      database.internalInitInvalidationTracker(_db);
      if (database.mCallbacks != null) {
        for (int _i = 0, _size = database.mCallbacks.size(); _i < _size; _i++) {
          ((RoomDatabase.Callback) database.mCallbacks.get(_i)).onOpen(_db);
        }
      }
    }

    @Override
    protected void validateMigration(SupportSQLiteDatabase _db) {
      // Expected shape has 13 columns. In each Column the boolean is the not-null flag and the int
      // is the primary key position, so only id is NOT NULL with position 1, and every other
      // column is nullable with 0.
      final HashMap<String, TableInfo.Column> _columnsVehicleTable = new HashMap<String, TableInfo.Column>(13);
      _columnsVehicleTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
      _columnsVehicleTable.put("regNo", new TableInfo.Column("regNo", "TEXT", false, 0));
      _columnsVehicleTable.put("chassisNo", new TableInfo.Column("chassisNo", "TEXT", false, 0));
      _columnsVehicleTable.put("engineNo", new TableInfo.Column("engineNo", "TEXT", false, 0));
      _columnsVehicleTable.put("fitUpto", new TableInfo.Column("fitUpto", "TEXT", false, 0));
      _columnsVehicleTable.put("fuelType", new TableInfo.Column("fuelType", "TEXT", false, 0));
      _columnsVehicleTable.put("insuranceUpto", new TableInfo.Column("insuranceUpto", "TEXT", false, 0));
      _columnsVehicleTable.put("makerName", new TableInfo.Column("makerName", "TEXT", false, 0));
      _columnsVehicleTable.put("ownerName", new TableInfo.Column("ownerName", "TEXT", false, 0));
      _columnsVehicleTable.put("regDate", new TableInfo.Column("regDate", "TEXT", false, 0));
      _columnsVehicleTable.put("rtoName", new TableInfo.Column("rtoName", "TEXT", false, 0));
      _columnsVehicleTable.put("vehicleClass", new TableInfo.Column("vehicleClass", "TEXT", false, 0));
      _columnsVehicleTable.put("fuelNorms", new TableInfo.Column("fuelNorms", "TEXT", false, 0));
      // No foreign keys or indices are expected, so any found on the real table also fail the
      // comparison.
      final HashSet<TableInfo.ForeignKey> _foreignKeysVehicleTable = new HashSet<TableInfo.ForeignKey>(0);
      final HashSet<TableInfo.Index> _indicesVehicleTable = new HashSet<TableInfo.Index>(0);
      final TableInfo _infoVehicleTable = new TableInfo("Vehicle_table", _columnsVehicleTable, _foreignKeysVehicleTable, _indicesVehicleTable);
      final TableInfo _existingVehicleTable = TableInfo.read(_db, "Vehicle_table");
      // TableInfo.read describes the live table. If a migration dropped fuelNorms, for example,
      // the column maps differ and opening fails with both descriptions in the message.
      if (! _infoVehicleTable.equals(_existingVehicleTable)) {
        throw new IllegalStateException("Migration didn't properly handle Vehicle_table(com.dalvinor.vehicle.inform.databases.VehicleRecord).\n"
                + " Expected:\n" + _infoVehicleTable + "\n"
                + " Found:\n" + _existingVehicleTable);
      }
    }
  }
}
