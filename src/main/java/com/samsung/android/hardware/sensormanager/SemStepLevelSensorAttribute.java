/*
 * Builds command requests for the step-level sensor. Each request method records its Cmd in the
 * shared mCmd set and writes any argument into the shared mAttribute bundle. It then passes the
 * whole bundle to the parent's setAttribute with code 9. The state persists across calls, so each
 * bundle sent grows with every request and still names the earlier commands.
 */
package com.samsung.android.hardware.sensormanager;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.EnumSet;

public class SemStepLevelSensorAttribute extends SemSensorAttribute {
    public EnumSet<Cmd> mCmd = EnumSet.noneOf(Cmd.class);
    public Bundle mAttribute = null;

    public SemStepLevelSensorAttribute() {
    }

    /**
     * Only the parent reads the parcel. mCmd starts empty and mAttribute null, as with the
     * no-argument constructor.
     */
    public SemStepLevelSensorAttribute(Parcel in) {
        super(in);
    }

    /**
     * Records only the FLUSH command, which takes no argument.
     */
    public boolean flush() {
        if (mAttribute == null) {
            mAttribute = new Bundle();
        }

        mCmd.add(Cmd.FLUSH);
        mAttribute.putSerializable("cmd", mCmd);
        super.setAttribute(9, mAttribute);
        return true;
    }

    public boolean setHealthyPaceTimerControl(boolean enabled) {
        if (mAttribute == null) {
            mAttribute = new Bundle();
        }

        mCmd.add(Cmd.HP_TIMER_CONTROL);
        mAttribute.putSerializable("cmd", mCmd);
        // The flag is encoded as 1 for enabled and 2 for disabled, not 0. Disabling therefore
        // still stores a nonzero value under hpt_control.
        mAttribute.putInt("hpt_control", enabled ? 1 : 2);
        super.setAttribute(9, mAttribute);
        return true;
    }

    /**
     * No range check is made on duration, so negative or zero values are stored as given. A
     * repeated call overwrites hpt_duration.
     */
    public boolean setHealthyPaceTimerDuration(int duration) {
        if (mAttribute == null) {
            mAttribute = new Bundle();
        }

        mCmd.add(Cmd.HP_TIMER_DURATION);
        mAttribute.putSerializable("cmd", mCmd);
        mAttribute.putInt("hpt_duration", duration);
        super.setAttribute(9, mAttribute);
        return true;
    }

    public boolean setPowerRunDuration(int duration) {
        if (mAttribute == null) {
            mAttribute = new Bundle();
        }

        mCmd.add(Cmd.POWER_RUN_DURATION);
        mAttribute.putSerializable("cmd", mCmd);
        mAttribute.putInt("power_run_duration", duration);
        super.setAttribute(9, mAttribute);
        return true;
    }

    public boolean setPowerWalkDuration(int duration) {
        if (mAttribute == null) {
            mAttribute = new Bundle();
        }

        mCmd.add(Cmd.POWER_WALK_DURATION);
        mAttribute.putSerializable("cmd", mCmd);
        mAttribute.putInt("power_walk_duration", duration);
        super.setAttribute(9, mAttribute);
        return true;
    }

    public enum Cmd {
        FLUSH,
        POWER_WALK_DURATION,
        POWER_RUN_DURATION,
        HP_TIMER_CONTROL,
        HP_TIMER_DURATION,
    }

    public static final Parcelable.Creator<SemStepLevelSensorAttribute> CREATOR
            = new Parcelable.Creator<SemStepLevelSensorAttribute>() {
        public SemStepLevelSensorAttribute createFromParcel(Parcel in) {
            return new SemStepLevelSensorAttribute(in);
        }

        public SemStepLevelSensorAttribute[] newArray(int size) {
            return new SemStepLevelSensorAttribute[size];
        }
    };
}
