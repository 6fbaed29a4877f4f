/*
 * Builds a heart-rate sensor command bundle that accumulates like the exercise attribute. Each
 * setter adds its flag to mCmd, writes its keys into the mAttribute bundle (created on first use)
 * and passes the whole bundle to the base class under the constant 24. Keys and flags from earlier
 * calls stay in place, so one object can carry type, duration and alert settings together. Only
 * setOffsetData rejects input; every other setter stores its arguments unchecked, negative numbers
 * included.
 */
package com.samsung.android.hardware.sensormanager;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.EnumSet;

public class SemHrSensorAttribute extends SemSensorAttribute {

    public enum Cmd {
        FLUSH,
        TYPE,
        DURATION,
        ELEVATED_HR,
        LOW_ALERT,
        MODE,
        OFFSET_DATA,
    }

    public EnumSet<Cmd> mCmd = EnumSet.noneOf(Cmd.class);
    /**
     * Null until the first setter runs; after that every setter writes into this same bundle and
     * sends it again.
     */
    public Bundle mAttribute = null;

    public SemHrSensorAttribute() {}

    public SemHrSensorAttribute(Parcel parcel) {
        super(parcel);
    }

    public boolean flush() {
        if (mAttribute == null)
            mAttribute = new Bundle();
        mCmd.add(Cmd.FLUSH);
        mAttribute.putSerializable("cmd", mCmd);
        super.setAttribute(24, mAttribute);
        return true;
    }

    public boolean setType(SemHrSensorParam.Type type) {
        if (mAttribute == null)
            mAttribute = new Bundle();
        mCmd.add(Cmd.TYPE);
        mAttribute.putSerializable("cmd", mCmd);
        mAttribute.putSerializable("type", type);
        super.setAttribute(24, mAttribute);
        return true;
    }

    public boolean setDuration(int duration) {
        if (mAttribute == null)
            mAttribute = new Bundle();
        mCmd.add(Cmd.DURATION);
        mAttribute.putSerializable("cmd", mCmd);
        // Stored as given, with no range enforced.
        mAttribute.putInt("duration", duration);
        super.setAttribute(24, mAttribute);
        return true;
    }

    public boolean setElevatedHr(int continuity, int countThreshold) {
        if (mAttribute == null)
            mAttribute = new Bundle();
        mCmd.add(Cmd.ELEVATED_HR);
        mAttribute.putSerializable("cmd", mCmd);
        // continuity is stored under "elevated_dur" and countThreshold under "elevated_thr".
        mAttribute.putInt("elevated_dur", continuity);
        mAttribute.putInt("elevated_thr", countThreshold);
        super.setAttribute(24, mAttribute);
        return true;
    }

    public boolean setLowAlert(int continuity, int interval) {
        if (mAttribute == null)
            mAttribute = new Bundle();
        mCmd.add(Cmd.LOW_ALERT);
        mAttribute.putSerializable("cmd", mCmd);
        // continuity is stored under "lowalert_dur" and interval under "lowalert_thr".
        mAttribute.putInt("lowalert_dur", continuity);
        mAttribute.putInt("lowalert_thr", interval);
        super.setAttribute(24, mAttribute);
        return true;
    }

    public boolean setOperationMode(SemHrSensorParam.OperationMode state) {
        if (mAttribute == null)
            mAttribute = new Bundle();
        mCmd.add(Cmd.MODE);
        mAttribute.putSerializable("cmd", mCmd);
        mAttribute.putSerializable("mode", state);
        super.setAttribute(24, mAttribute);
        return true;
    }

    public boolean setOffsetData(int[] offset) {
        // Requires at least 4 entries and sets no upper bound, unlike the exercise version, which
        // caps at 14; a null array throws NullPointerException.
        if (offset.length < 4)
            return false;
        if (mAttribute == null)
            mAttribute = new Bundle();
        mCmd.add(Cmd.OFFSET_DATA);
        mAttribute.putSerializable("cmd", mCmd);
        mAttribute.putIntArray("offset_values", offset);
        super.setAttribute(24, mAttribute);
        return true;
    }

    /**
     * Rebuilds through the Parcel constructor, where mCmd and mAttribute start from their field
     * initialisers.
     */
    public final static Parcelable.Creator<SemHrSensorAttribute> CREATOR = new Parcelable.Creator<SemHrSensorAttribute>() {
        @Override
        public SemHrSensorAttribute createFromParcel(Parcel in) {
            return new SemHrSensorAttribute(in);
        }

        @Override
        public SemHrSensorAttribute[] newArray(int size) {
            return new SemHrSensorAttribute[size];
        }
    };
}
