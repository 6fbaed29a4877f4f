/*
 * Builds a command bundle for a sensor: setExerciseType, setPosition and setPauseControl each
 * create mAttribute on first use, add their Cmd flag to mCmd, store the flag set under cmd and
 * their enum argument under its own key, and pass the bundle to the inherited setAttribute with id
 * 42. Flags are never removed and earlier arguments stay in the bundle, so any later call resends
 * them.
 */
package com.samsung.android.hardware.sensormanager;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.EnumSet;

public class SemRepCountSensorAttribute extends SemSensorAttribute {

    public static final Parcelable.Creator<SemRepCountSensorAttribute> CREATOR = new Parcelable.Creator<SemRepCountSensorAttribute>() {
        public SemRepCountSensorAttribute createFromParcel(Parcel in) {
            return new SemRepCountSensorAttribute(in);
        }

        public SemRepCountSensorAttribute[] newArray(int size) {
            return new SemRepCountSensorAttribute[size];
        }
    };

    public static enum Cmd {
        EXERCISE_TYPE,
        POSITION,
        PAUSE_CTRL,
    }

    public EnumSet<Cmd> mCmd = EnumSet.noneOf(Cmd.class);
    public Bundle mAttribute = null;

    public SemRepCountSensorAttribute() {
    }

    /**
     * Only the superclass reads the Parcel; mCmd starts empty and mAttribute null here.
     */
    public SemRepCountSensorAttribute(Parcel in) {
        super(in);
    }

    public boolean setExerciseType(SemRepCountSensorParam.ExerciseType type) {
        if (mAttribute == null) {
            mAttribute = new Bundle();
        }

        mCmd.add(Cmd.EXERCISE_TYPE);
        mAttribute.putSerializable("cmd", mCmd);
        // The enum constant itself is stored, not its getValue() code, so the bundle carries the
        // SemRepCountSensorParam type.
        mAttribute.putSerializable("exercise_type", type);
        super.setAttribute(42, mAttribute);
        return true;
    }

    public boolean setPauseControl(SemRepCountSensorParam.PauseControl control) {
        if (mAttribute == null) {
            mAttribute = new Bundle();
        }

        mCmd.add(Cmd.PAUSE_CTRL);
        mAttribute.putSerializable("cmd", mCmd);
        mAttribute.putSerializable("pause_ctrl", control);
        super.setAttribute(42, mAttribute);
        return true;
    }

    public boolean setPosition(SemRepCountSensorParam.Position position) {
        if (mAttribute == null) {
            mAttribute = new Bundle();
        }

        mCmd.add(Cmd.POSITION);
        mAttribute.putSerializable("cmd", mCmd);
        mAttribute.putSerializable("position", position);
        super.setAttribute(42, mAttribute);
        return true;
    }
}
