/*
 * Builds sleep detector commands into the attribute Bundle of SemSensorAttribute under type 30.
 * Like the analyzer attribute, it keeps a cumulative command set under "cmd", and setTestMode also
 * stores a test type and an on/off flag.
 */
package com.samsung.android.hardware.sensormanager;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.EnumSet;

public class SemSleepDetectorSensorAttribute extends SemSensorAttribute {
    /**
     * These three values form the range 1 to 3 that setTestMode accepts.
     */
    public static final int TEST_STAGE = 1;
    public static final int TEST_EFFICIENCY = 2;
    public static final int TEST_ONSET_DELAY = 3;

    /**
     * Each call adds its command, and none removes one.
     */
    public EnumSet<Cmd> mCmd = EnumSet.noneOf(Cmd.class);
    /**
     * Hides the base class mAttribute, and it is created lazily by the first command call.
     */
    public Bundle mAttribute = null;

    public SemSleepDetectorSensorAttribute() {}

    public SemSleepDetectorSensorAttribute(Parcel in) {
        super(in);
    }

    public static final Creator<SemSleepDetectorSensorAttribute> CREATOR = new Creator<SemSleepDetectorSensorAttribute>() {
        @Override
        public SemSleepDetectorSensorAttribute createFromParcel(Parcel in) {
            return new SemSleepDetectorSensorAttribute(in);
        }

        @Override
        public SemSleepDetectorSensorAttribute[] newArray(int size) {
            return new SemSleepDetectorSensorAttribute[size];
        }
    };

    public enum Cmd {
        FLUSH, TEST_MODE, FORCE_WAKEUP
    }

    public boolean flush() {
        if (mAttribute == null) {
            mAttribute = new Bundle();
        }

        mCmd.add(Cmd.FLUSH);
        mAttribute.putSerializable("cmd", mCmd);
        // Type 30 is this detector's slot in the base Bundle, and the analyzer uses 31.
        super.setAttribute(30, mAttribute);

        return true;
    }

    public boolean setForceWakeUp(){
        if (mAttribute == null){
            mAttribute = new Bundle();
        }

        mCmd.add(Cmd.FORCE_WAKEUP);
        mAttribute.putSerializable("cmd", mCmd);
        super.setAttribute(30, mAttribute);

        return true;
    }

    public boolean setTestMode(int testType, boolean testFlag) {
        // A type of 0 or 4 returns false and leaves the command set and the Bundle unchanged.
        if (testType < TEST_STAGE || testType > TEST_ONSET_DELAY) {
            return false;
        }

        if (mAttribute == null) {
            mAttribute = new Bundle();
        }

        mCmd.add(Cmd.TEST_MODE);
        mAttribute.putSerializable("cmd", mCmd);
        mAttribute.putInt("test_type", testType);
        // The flag is stored as char 1 or 0 rather than as a boolean.
        mAttribute.putChar("test_flag", (char) (testFlag ? 1 : 0));
        super.setAttribute(30, mAttribute);
        return true;
    }
}
