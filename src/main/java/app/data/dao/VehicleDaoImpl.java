/*
 * Implements the vehicle DAO by hand on top of Room's runtime. Inserts go through a
 * replace-on-conflict insertion adapter, deletes go through a shared precompiled statement, and
 * reads run a raw query whose rows are mapped column by column into VehicleRecord objects. The
 * constructor builds every helper against the same RoomDatabase. Each write runs in a transaction
 * on that database, and the transaction is ended in a finally block.
 */
package app.data.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;

import android.database.Cursor;

import com.dalvinor.vehicle.inform.databases.VehicleRecord;

import java.util.ArrayList;
import java.util.List;

public class VehicleDaoImpl implements VehicleDao
{
    private final RoomDatabase database;
    /**
     * Inserts that overwrite a row with a conflicting key; insertAll uses this one.
     */
    private final EntityInsertionAdapter insertOrReplaceAdapter;
    /**
     * Inserts that fail on a conflicting key instead of overwriting it.
     */
    private final EntityInsertionAdapter insertOrAbortAdapter;
    /**
     * Compiled once and handed out through acquire and release, so repeated deletes reuse it.
     */
    private final SharedSQLiteStatement deleteStatement;


    public VehicleDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertOrReplaceAdapter = new VehicleInsertOrReplace(this, database);
        this.insertOrAbortAdapter = new VehicleInsertOrAbort(this, database);
        this.deleteStatement = new VehicleDeleteStatement(this, database);
    }

    @Override
    public void insertAll(ArrayList<VehicleRecord> vehicleRecords){
        // All records commit together. If any insert throws, setTransactionSuccessful is skipped
        // and endTransaction rolls the whole batch back. An empty list commits nothing.
        database.beginTransaction();
        try {
            insertOrReplaceAdapter.insert(vehicleRecords);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int deleteById(int itemId)
    {
        // The statement is acquired before the transaction and released in finally, so it is
        // returned even when the delete throws.
        final SupportSQLiteStatement _stmt = deleteStatement.acquire();
        database.beginTransaction();
        try {
            // Index 1 is the single ? placeholder in the delete query.
            _stmt.bindLong(1, (long) itemId);
            // Number of rows removed: 0 when no row has this id, otherwise the count of matching
            // rows.
            final int _result = _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
            deleteStatement.release(_stmt);
        }
    }

    @Override
    public List<VehicleRecord> getAllVehicles()
    {
        final String _sql = "select * from Vehicle_table";
        // Zero bind arguments, because the query has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

        final Cursor _cursor = database.query(_statement);
        try {
            // Column positions are looked up once before the loop. A missing column throws
            // IllegalArgumentException here instead of reading the wrong field later.
            final int indexId = _cursor.getColumnIndexOrThrow("id");
            final int indexRegNo = _cursor.getColumnIndexOrThrow("regNo");
            final int indexChassisNo = _cursor.getColumnIndexOrThrow("chassisNo");
            final int indexEngineNo = _cursor.getColumnIndexOrThrow("engineNo");
            final int indexFitUpto = _cursor.getColumnIndexOrThrow("fitUpto");
            final int indexFuelType = _cursor.getColumnIndexOrThrow("fuelType");
            final int indexInsuranceUpto = _cursor.getColumnIndexOrThrow("insuranceUpto");
            final int indexMakerName = _cursor.getColumnIndexOrThrow("makerName");
            final int indexOwnerName = _cursor.getColumnIndexOrThrow("ownerName");
            final int indexRegDate = _cursor.getColumnIndexOrThrow("regDate");
            final int indexRtoName = _cursor.getColumnIndexOrThrow("rtoName");
            final int indexVehicleClass = _cursor.getColumnIndexOrThrow("vehicleClass");
            final int indexFuelNorms = _cursor.getColumnIndexOrThrow("fuelNorms");


            // An empty table yields an empty list, never null. NULL text columns come back from
            // getString as null fields.
            final List<VehicleRecord> _result = new ArrayList<>(_cursor.getCount());
            while(_cursor.moveToNext()) {

                final VehicleRecord _item = new VehicleRecord();
                _item.setId(_cursor.getInt(indexId));
                _item.setRegNo(_cursor.getString(indexRegNo));
                _item.setChassisNo(_cursor.getString(indexChassisNo));
                _item.setEngineNo(_cursor.getString(indexEngineNo));
                _item.setFitUpto(_cursor.getString(indexFitUpto));
                _item.setFuelType(_cursor.getString(indexFuelType));
                _item.setInsuranceUpto(_cursor.getString(indexInsuranceUpto));
                _item.setMakerName(_cursor.getString(indexMakerName));
                _item.setOwnerName(_cursor.getString(indexOwnerName));
                _item.setRegDate(_cursor.getString(indexRegDate));
                _item.setRtoName(_cursor.getString(indexRtoName));
                _item.setVehicleClass(_cursor.getString(indexVehicleClass));
                _item.setFuelNorms(_cursor.getString(indexFuelNorms));

                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the query released even if mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }

}
