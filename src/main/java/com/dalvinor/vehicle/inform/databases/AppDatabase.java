package com.dalvinor.vehicle.inform.databases;

import a.a.b.b.f;
import a.a.b.b.g;

import android.content.Context;

import app.data.dao.VehicleDao;

public abstract class AppDatabase extends g {

    private static AppDatabase instance=null;
    private static String databaseName="VEHICLE_DATABASES";

    public static AppDatabase getInstance(Context context){

        if (instance==null){
            g.a_2 builder= f.a(context,AppDatabase.class,databaseName);
            builder.a();
            builder.c();
            instance=(AppDatabase) builder.b();
        }

        return instance;
    }
    public abstract VehicleDao getVehicleDao();
}
