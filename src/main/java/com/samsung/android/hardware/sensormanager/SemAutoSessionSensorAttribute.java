/*
 * Builds the command bundle for an auto session sensor. Its only command, setDuration, checks its
 * arguments and records DURATION with the exercise type and the duration in a lazily created
 * Bundle. It then passes the bundle to the superclass setAttribute with the value 10.
 */
package com.samsung.android.hardware.sensormanager;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.EnumSet;

public class SemAutoSessionSensorAttribute extends SemSensorAttribute {
    public enum Cmd {
        DURATION
    }

    public EnumSet<Cmd> mCmd = EnumSet.noneOf(Cmd.class);
    public Bundle mAttribute = null;

    public SemAutoSessionSensorAttribute() {

    }

    public SemAutoSessionSensorAttribute(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<SemAutoSessionSensorAttribute> CREATOR = new Parcelable.Creator<SemAutoSessionSensorAttribute>() {

        @Override
        public SemAutoSessionSensorAttribute createFromParcel(Parcel in) {
            return new SemAutoSessionSensorAttribute(in);
        }

        @Override
        public SemAutoSessionSensorAttribute[] newArray(int size) {
            return new SemAutoSessionSensorAttribute[size];
        }
    };

    public boolean setDuration(SemAutoSessionSensorParam.ExerciseType type, int duration) {
        // NONE or a negative duration returns false and leaves the bundle and command set
        // untouched.
        if (type == SemAutoSessionSensorParam.ExerciseType.NONE || duration < 0) {
            return false;
        }

        if (mAttribute == null) {
            mAttribute = new Bundle();
        }

        mCmd.add(Cmd.DURATION);

        mAttribute.putSerializable("cmd", mCmd);
        mAttribute.putSerializable("type", type);
        // The cast keeps only the low 16 bits, so only durations up to 32767 arrive unchanged;
        // 40000 would be stored as -25536.
        mAttribute.putShort("duration", (short)duration);
        super.setAttribute(10, mAttribute);

        return true;
    }
}
