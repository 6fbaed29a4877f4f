/*
 * Builds sleep analyzer commands into the attribute Bundle of SemSensorAttribute under type 31.
 * Each command method adds to a cumulative set of commands and stores that set under the key
 * "cmd".
 */
package com.samsung.android.hardware.sensormanager;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.EnumSet;

public class SemSleepAnalyzerSensorAttribute extends SemSensorAttribute {
    /**
     * Commands only accumulate: after flush and then setForceWakeUp, the set holds both FLUSH and
     * FORCE_WAKEUP.
     */
    public EnumSet<Cmd> mCmd = EnumSet.noneOf(Cmd.class);
    /**
     * Hides the base class field of the same name; this nested Bundle becomes the value stored
     * under type 31 in the base Bundle.
     */
    public Bundle mAttribute = null;

    public SemSleepAnalyzerSensorAttribute() {

    }

    public SemSleepAnalyzerSensorAttribute(Parcel in) {
        // Parcel data is read into the base class's Bundle, and this class's own mAttribute stays
        // null until a command method is called.
        super(in);
    }

    public static final Creator<SemSleepAnalyzerSensorAttribute> CREATOR = new Creator<SemSleepAnalyzerSensorAttribute>() {
        @Override
        public SemSleepAnalyzerSensorAttribute createFromParcel(Parcel in) {
            return new SemSleepAnalyzerSensorAttribute(in);
        }

        @Override
        public SemSleepAnalyzerSensorAttribute[] newArray(int size) {
            return new SemSleepAnalyzerSensorAttribute[size];
        }
    };

    public enum Cmd{
        FLUSH, FORCE_WAKEUP
    }

    public boolean flush() {
        if (mAttribute == null) {
            mAttribute = new Bundle();
        }

        mCmd.add(Cmd.FLUSH);
        mAttribute.putSerializable("cmd", mCmd);
        // The nested Bundle is re-stored each time, so it always holds the latest command set.
        super.setAttribute(31, mAttribute);

        return true;
    }

    /**
     * Same steps as flush but adds FORCE_WAKEUP, and it also always returns true.
     */
    public boolean setForceWakeUp() {
        if (mAttribute == null){
            mAttribute = new Bundle();
        }

        mCmd.add(Cmd.FORCE_WAKEUP);
        mAttribute.putSerializable("cmd", mCmd);
        super.setAttribute(31, mAttribute);

        return true;
    }
}
