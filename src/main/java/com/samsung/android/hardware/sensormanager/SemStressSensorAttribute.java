/*
 * Builds command requests for the stress sensor. Each request method adds its Cmd to the shared
 * mCmd set and stores its argument in the shared mAttribute bundle. It then passes the full bundle
 * to the parent's setAttribute with code 32. Nothing clears the set or the bundle, so each call
 * resubmits every command and value recorded earlier on the same instance.
 */
package com.samsung.android.hardware.sensormanager;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.EnumSet;

public class SemStressSensorAttribute extends SemSensorAttribute {
    /**
     * These are the upper bounds checked by setHistogram and setTune. Shorter arrays, including
     * empty ones, are accepted.
     */
    public static final int HISTOGRAM_SIZE = 44;
    public static final int TUNE_SIZE = 35;
    public EnumSet<Cmd> mCmd = EnumSet.noneOf(Cmd.class);
    public Bundle mAttribute = null;

    public SemStressSensorAttribute() {
    }

    public SemStressSensorAttribute(Parcel in) {
        super(in);
    }

    public boolean flush() {
        if (mAttribute == null) {
            mAttribute = new Bundle();
        }

        mCmd.add(Cmd.FLUSH);
        mAttribute.putSerializable("cmd", mCmd);
        super.setAttribute(32, mAttribute);
        return true;
    }

    public boolean setBaseHr(long baseHr) {
        if (mAttribute == null) {
            mAttribute = new Bundle();
        }

        mCmd.add(Cmd.SET_BASE_HR);
        mAttribute.putSerializable("cmd", mCmd);
        mAttribute.putLong("base_hr", baseHr);
        super.setAttribute(32, mAttribute);
        return true;
    }

    public boolean setHistogram(long[] histogram) {
        // Only arrays longer than 44 entries are rejected, and the check runs before any state is
        // touched, so false leaves mCmd and mAttribute unchanged. A 44-entry array passes, a
        // 45-entry array fails, and a null array throws NullPointerException.
        if (histogram.length > HISTOGRAM_SIZE) {
            return false;
        }

        if (mAttribute == null) {
            mAttribute = new Bundle();
        }

        mCmd.add(Cmd.SET_HISTOGRAM);
        mAttribute.putSerializable("cmd", mCmd);
        mAttribute.putLongArray("histogram", histogram);
        super.setAttribute(32, mAttribute);
        return true;
    }

    public boolean setOperationMode(SemStressSensorParam.OperationMode mode) {
        if (mAttribute == null) {
            mAttribute = new Bundle();
        }

        mCmd.add(Cmd.SET_OPERATION_MODE);
        mAttribute.putSerializable("cmd", mCmd);
        // The enum is stored as a Serializable under mode. A null mode is stored as null rather
        // than rejected.
        mAttribute.putSerializable("mode", mode);
        super.setAttribute(32, mAttribute);
        return true;
    }

    public boolean setTune(int[] tune) {
        // Follows the same rule as setHistogram with a limit of 35: a 35-entry array is kept and a
        // 36-entry array returns false.
        if (tune.length > TUNE_SIZE) {
            return false;
        }

        if (mAttribute == null) {
            mAttribute = new Bundle();
        }

        mCmd.add(Cmd.SET_TUNE);
        mAttribute.putSerializable("cmd", mCmd);
        mAttribute.putIntArray("tune", tune);
        super.setAttribute(32, mAttribute);
        return true;
    }

    public enum Cmd {
        SET_OPERATION_MODE,
        FLUSH,
        SET_BASE_HR,
        SET_HISTOGRAM,
        SET_TUNE,
    }

    public static final Parcelable.Creator<SemStressSensorAttribute> CREATOR
            = new Parcelable.Creator<SemStressSensorAttribute>() {
        public SemStressSensorAttribute createFromParcel(Parcel in) {
            return new SemStressSensorAttribute(in);
        }

        public SemStressSensorAttribute[] newArray(int size) {
            return new SemStressSensorAttribute[size];
        }
    };
}
