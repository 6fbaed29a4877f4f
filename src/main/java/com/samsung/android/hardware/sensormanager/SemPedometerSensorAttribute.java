package com.samsung.android.hardware.sensormanager;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.EnumSet;

/**
 * Class for setting Attribute of Pedometer Sensor.
 */
public class SemPedometerSensorAttribute extends SemSensorAttribute {

    /**
     * An EnumSet iterates these in declaration order, not in the order the methods were called.
     */
    public enum Cmd {
        FLUSH,
        PROFILE,
        RESET,
        REQUEST_SCALE_FACTOR,
        SET_SCALE_FACTOR,
        HISTORY,
    }

    /**
     * Commands are only ever added, so a later resetSteps or requestHistory still carries PROFILE,
     * SET_SCALE_FACTOR and their stored values from earlier calls.
     */
    public EnumSet<Cmd> mCmd = EnumSet.noneOf(Cmd.class);
    public Bundle mAttribute = null;

    public SemPedometerSensorAttribute() {
        super();
    }

    /**
     * Field initializers run after super(in), so mCmd starts empty and mAttribute null whatever
     * the parcel holds.
     */
    public SemPedometerSensorAttribute(Parcel in) {
        super(in);
    }

    /**
     * Flush collected data of Pedometer
     *
     * @return true if successful
     */
    public boolean flush() {
        if(mAttribute == null) {
            mAttribute = new Bundle();
        }
        mCmd.add(Cmd.FLUSH);
        mAttribute.putSerializable("cmd", mCmd);
        // Every method in this class sends to id 1.
        super.setAttribute(1, mAttribute);
        return true;
    }

    /**
     * Set profile info (Height, Weight, Age, Gender).
     *
     * @param height height
     * @param weight weight
     * @param age age, must be greater than zero
     * @param gender gender
     * @return true if successful. false means invalid parameters
     * @see SemPedometerSensorParam.Gender
     */
    public boolean setProfile(int height, int weight, int age, SemPedometerSensorParam.Gender gender) {
        // Height and weight may be 0, but age must be at least 1. Gender is not checked and may be
        // null. A failed check stores nothing.
        if(height >= 0 && weight >= 0 && age > 0) {
            if(mAttribute == null) {
                mAttribute = new Bundle();
            }
            mCmd.add(Cmd.PROFILE);
            mAttribute.putSerializable("cmd", mCmd);
            // char is unsigned 16-bit, so only the low 16 bits are kept, and 65537 is sent as 1.
            mAttribute.putChar("height", (char)height);
            mAttribute.putChar("weight", (char)weight);
            mAttribute.putChar("age", (char)age);
            mAttribute.putSerializable("gender", gender);
            super.setAttribute(1, mAttribute);
            return true;
        }
        else
            return false;
    }

    /**
     * Request the scale factor values.
     *
     * @return true if successful
     */
    public boolean requestScaleFactor(){
        if(mAttribute == null) {
            mAttribute = new Bundle();
        }
        mCmd.add(Cmd.REQUEST_SCALE_FACTOR);
        mAttribute.putSerializable("cmd", mCmd);
        super.setAttribute(1, mAttribute);
        return true;
    }

    /**
     * Set the scale factor values.
     *
     * @param scale_factor array of exactly 20 values
     * @return true if successful. false means invalid parameters
     *
     */
    public boolean setScaleFactor(int[] scale_factor){
        // A null array throws NullPointerException here. Only length 20 is accepted, and the array
        // is stored as given.
        if(scale_factor.length != 20){
            return false;
        }
        if(mAttribute == null) {
            mAttribute = new Bundle();
        }
        mCmd.add(Cmd.SET_SCALE_FACTOR);
        mAttribute.putSerializable("cmd", mCmd);
        mAttribute.putIntArray("scale_factor_value", scale_factor);
        super.setAttribute(1, mAttribute);
        return true;
    }

    /**
     * Reset Pedometer count values.
     *
     * @return true if successful
     */
    public boolean resetSteps() {
        if(mAttribute == null) {
            mAttribute = new Bundle();
        }
        mCmd.add(Cmd.RESET);
        mAttribute.putSerializable("cmd", mCmd);
        super.setAttribute(1, mAttribute);
        return true;
    }

    /**
     * Request history information.
     *
     * @return true if successful
     */
    public boolean requestHistory() {

        if(mAttribute == null) {
            mAttribute = new Bundle();
        }
        mCmd.add(Cmd.HISTORY);
        mAttribute.putSerializable("cmd", mCmd);
        super.setAttribute(1, mAttribute);
        return true;
    }

    public static final Parcelable.Creator<SemPedometerSensorAttribute> CREATOR = new Parcelable.Creator<SemPedometerSensorAttribute>() {
        public SemPedometerSensorAttribute createFromParcel(Parcel in) {
            return new SemPedometerSensorAttribute(in);
        }

        public SemPedometerSensorAttribute[] newArray(int size) {
            return new SemPedometerSensorAttribute[size];
        }
    };
}
