/*
 * Sends a duration command for a sensor by writing it into a Bundle and passing the bundle to the
 * superclass through setAttribute with id 11. DURATION is the only command, so mCmd is either
 * empty or holds just that one.
 */
package com.samsung.android.hardware.sensormanager;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.EnumSet;

/** @hide */
public class SemDynamicWorkoutSensorAttribute extends SemSensorAttribute {

    public EnumSet<Cmd> mCmd = EnumSet.noneOf(Cmd.class);
    public Bundle mAttribute = null;
    

    public enum Cmd {
        DURATION;
    }


    /** @hide */
    public boolean setDuration(int duration) {
        // A negative duration is refused with false and leaves the bundle untouched. Values above
        // 32767 pass this check but wrap when narrowed to short below, so 40000 becomes -25536.
        if (duration < 0) {
            return false;
        }

        if (mAttribute == null) {
            mAttribute = new Bundle();
        }

        mCmd.add(Cmd.DURATION);
        mAttribute.putSerializable("cmd", mCmd);
        mAttribute.putShort("duration", (short)duration);

        super.setAttribute(11, mAttribute);

        return true;
    }

    public SemDynamicWorkoutSensorAttribute() {
    }

    /**
     * Rebuilds through the superclass; mCmd starts empty and mAttribute starts null.
     */
    public SemDynamicWorkoutSensorAttribute(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<SemDynamicWorkoutSensorAttribute> CREATOR
            = new Parcelable.Creator<SemDynamicWorkoutSensorAttribute>() {
        /** @hide */
        @Override
        public SemDynamicWorkoutSensorAttribute createFromParcel(Parcel in) {
            return new SemDynamicWorkoutSensorAttribute(in);
        }

        /** @hide */
        @Override
        public SemDynamicWorkoutSensorAttribute[] newArray(int size) {
            return new SemDynamicWorkoutSensorAttribute[size];
        }
    };
}
