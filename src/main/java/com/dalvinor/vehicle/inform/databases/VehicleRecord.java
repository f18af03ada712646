/*
 * Holds one vehicle lookup as twelve text fields plus an int id, with getters and setters for
 * each, and flattens them into an Android Parcel so a record can be passed between components. The
 * Parcel constructor and writeToParcel must handle the fields in the same sequence: the id first,
 * then regNo, chassisNo, engineNo, fitUpto, fuelType, insuranceUpto, makerName, ownerName,
 * regDate, rtoName, vehicleClass and fuelNorms. The platform rebuilds instances on the receiving
 * side through CREATOR.
 */
package com.dalvinor.vehicle.inform.databases;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One saved lookup: a row of Vehicle_table, and the record passed to OwnerInfoActivity in an intent.
 */
public class VehicleRecord implements Parcelable {

    /**
     * Android's Parcelable contract requires a public static final field with exactly this name;
     * without it, unparceling a VehicleRecord from an intent fails.
     */
    public static final Parcelable.Creator<VehicleRecord> CREATOR = new VehicleParcelCreator();

    /**
     * Neither public constructor sets this field, so it stays 0 until setId is called; it is also
     * the only field that is not a String.
     */
    private int id;
    private String regNo;
    private String chassisNo;
    private String engineNo;
    private String fitUpto;
    private String fuelType;
    private String insuranceUpto;
    private String makerName;
    private String ownerName;
    private String regDate;
    private String rtoName;
    private String vehicleClass;
    private String fuelNorms;

    public VehicleRecord() {
    }

    /**
     * The parameter order differs from both the field order and the parcel order: vehicleClass is
     * second, and chassisNo comes before fuelType. Callers pass arguments by position, so a swap
     * here compiles without error but silently stores values in the wrong fields.
     */
    public VehicleRecord(String regNo, String vehicleClass, String regDate, String fitUpto, String chassisNo, String insuranceUpto,
                         String fuelType, String makerName, String ownerName, String rtoName, String engineNo, String fuelNorms) {
        this.regNo = regNo;
        this.vehicleClass = vehicleClass;
        this.regDate = regDate;
        this.fitUpto = fitUpto;
        this.chassisNo = chassisNo;
        this.insuranceUpto = insuranceUpto;
        this.fuelType = fuelType;
        this.makerName = makerName;
        this.ownerName = ownerName;
        this.rtoName = rtoName;
        this.engineNo = engineNo;
        this.fuelNorms = fuelNorms;
    }

    /**
     * This constructor reads values back in exactly the order writeToParcel writes them. If a
     * field is added at a different position in the two methods, every later value shifts into the
     * wrong field without any error.
     */
    VehicleRecord(Parcel in) {
        id = in.readInt();
        regNo = in.readString();
        chassisNo = in.readString();
        engineNo = in.readString();
        fitUpto = in.readString();
        fuelType = in.readString();
        insuranceUpto = in.readString();
        makerName = in.readString();
        ownerName = in.readString();
        regDate = in.readString();
        rtoName = in.readString();
        vehicleClass = in.readString();
        fuelNorms = in.readString();
    }

    /**
     * Each write must match, one for one and in the same position, the read in the Parcel
     * constructor above.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(regNo);
        dest.writeString(chassisNo);
        dest.writeString(engineNo);
        dest.writeString(fitUpto);
        dest.writeString(fuelType);
        dest.writeString(insuranceUpto);
        dest.writeString(makerName);
        dest.writeString(ownerName);
        dest.writeString(regDate);
        dest.writeString(rtoName);
        dest.writeString(vehicleClass);
        dest.writeString(fuelNorms);
    }

    /**
     * Returning 0 declares that the parcel carries no special objects such as file descriptors,
     * which holds because only an int and Strings are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRegNo() {
        return regNo;
    }

    public void setRegNo(String regNo) {
        this.regNo = regNo;
    }

    public String getChassisNo() {
        return chassisNo;
    }

    public void setChassisNo(String chassisNo) {
        this.chassisNo = chassisNo;
    }

    public String getEngineNo() {
        return engineNo;
    }

    public void setEngineNo(String engineNo) {
        this.engineNo = engineNo;
    }

    public String getFitUpto() {
        return fitUpto;
    }

    public void setFitUpto(String fitUpto) {
        this.fitUpto = fitUpto;
    }

    public String getFuelType() {
        return fuelType;
    }

    public void setFuelType(String fuelType) {
        this.fuelType = fuelType;
    }

    public String getInsuranceUpto() {
        return insuranceUpto;
    }

    public void setInsuranceUpto(String insuranceUpto) {
        this.insuranceUpto = insuranceUpto;
    }

    public String getMakerName() {
        return makerName;
    }

    public void setMakerName(String makerName) {
        this.makerName = makerName;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getRegDate() {
        return regDate;
    }

    public void setRegDate(String regDate) {
        this.regDate = regDate;
    }

    public String getRtoName() {
        return rtoName;
    }

    public void setRtoName(String rtoName) {
        this.rtoName = rtoName;
    }

    public String getVehicleClass() {
        return vehicleClass;
    }

    public void setVehicleClass(String vehicleClass) {
        this.vehicleClass = vehicleClass;
    }

    public String getFuelNorms() {
        return fuelNorms;
    }

    public void setFuelNorms(String fuelNorms) {
        this.fuelNorms = fuelNorms;
    }
}
