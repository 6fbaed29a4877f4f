/*
 * Sets the fall-detection mode: setMode accepts only the two mode constants, adds MODE to mCmd and
 * sends a new bundle holding the mode under the constant 12. Any other value, e.g. 0 or 3, returns
 * false and leaves mCmd and the base attribute unchanged.
 */
package com.samsung.android.hardware.sensormanager;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.EnumSet;

public class SemFallDetectionSensorAttribute extends SemSensorAttribute {
    public static final int FALL_DETECTION_MODE_NORMAL = 0x01;
    public static final int FALL_DETECTION_MODE_TEST = 0x02;

    public enum Cmd {
        MODE,
    }

    /**
     * Lives across calls, and the set ignores duplicates, so repeated setMode calls keep a single
     * MODE entry.
     */
    public EnumSet<Cmd> mCmd = EnumSet.noneOf(Cmd.class);

    public SemFallDetectionSensorAttribute() {}

    public SemFallDetectionSensorAttribute(Parcel parcel) {
        super(parcel);
    }

    public boolean setMode(int mode) {
        if ((mode != FALL_DETECTION_MODE_NORMAL) && (mode != FALL_DETECTION_MODE_TEST))
            return false;
        Bundle attribute = new Bundle();
        mCmd.add(Cmd.MODE);
        attribute.putSerializable("cmd", mCmd);
        attribute.putInt("mode", mode);
        super.setAttribute(12, attribute);
        return true;
    }

    public final static Parcelable.Creator<SemFallDetectionSensorAttribute> CREATOR = new Parcelable.Creator<SemFallDetectionSensorAttribute>() {
        @Override
        public SemFallDetectionSensorAttribute createFromParcel(Parcel in) {
            return new SemFallDetectionSensorAttribute(in);
        }

        @Override
        public SemFallDetectionSensorAttribute[] newArray(int size) {
            return new SemFallDetectionSensorAttribute[size];
        }
    };
}
