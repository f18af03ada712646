/*
 * Parcelable creator for VehicleRecord that rebuilds a record through its Parcel constructor and
 * allocates arrays of the requested size, filled with nulls.
 */
package com.dalvinor.vehicle.inform.databases;

import android.os.Parcel;
import android.os.Parcelable;

final class VehicleParcelCreator implements Parcelable.Creator<VehicleRecord> {
    @Override
    public VehicleRecord createFromParcel(Parcel source) {
        return new VehicleRecord(source);
    }

    @Override
    public VehicleRecord[] newArray(int size) {
        return new VehicleRecord[size];
    }
}
