/*
 * Room database holding vehicle records, reached through one lazily built process-wide instance.
 */
package com.dalvinor.vehicle.inform.databases;

import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;

import android.content.Context;

import app.data.dao.VehicleDao;

public abstract class AppDatabase extends RoomDatabase {

    private static AppDatabase instance=null;
    private static String databaseName="VEHICLE_DATABASES";

    public static AppDatabase getInstance(Context context){

        if (instance==null){
            RoomDatabase.Builder builder= Room.databaseBuilder(context,AppDatabase.class,databaseName);
            // Lets DAO queries run on the main thread without Room throwing.
            builder.allowMainThreadQueries();
            // When the schema version changes and no migration is given, Room drops and recreates
            // the tables, and stored vehicles are lost.
            builder.fallbackToDestructiveMigration();
            instance=(AppDatabase) builder.build();
        }

        return instance;
    }
    public abstract VehicleDao getVehicleDao();
}
