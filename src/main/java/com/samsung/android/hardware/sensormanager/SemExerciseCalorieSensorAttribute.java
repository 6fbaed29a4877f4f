/*
 * Accumulates exercise-calorie commands in a Bundle and, after each setter, passes the whole
 * bundle to the superclass through setAttribute with id 3. Every setter checks its input first,
 * then creates the bundle if needed, adds its command to the shared mCmd set and writes its keys.
 * Nothing is ever removed, so each send includes every command and value set earlier on this
 * object. Setters return false only on rejected input and true otherwise.
 */
package com.samsung.android.hardware.sensormanager;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.EnumSet;

/** @hide */
public class SemExerciseCalorieSensorAttribute extends SemSensorAttribute {

    /**
     * Holds the accumulated command set, which is stored in the bundle under "cmd" on every call.
     * EnumSet ignores a repeated add.
     */
    public EnumSet<Cmd> mCmd = EnumSet.noneOf(Cmd.class);
    public Bundle mAttribute = null;
    

    public enum Cmd {
        FLUSH,
        CTRL,
        SET_CALORIE,
        SET_MAX_HR,
        PROFILE,
        COACHING_TRIGGER_PARAM,
        COACHING_TRIGGER_CTRL,
        OFFSET_DATA;
    }


    /** @hide */
    public boolean flush() {
        if (mAttribute == null) {
            mAttribute = new Bundle();
        }

        mCmd.add(Cmd.FLUSH);
        mAttribute.putSerializable("cmd", mCmd);

        super.setAttribute(3, mAttribute);

        return true;
    }

    /** @hide */
    public boolean setControl(SemExerciseCalorieSensorParam.Control ctrl, int sub) {
        if (mAttribute == null) {
            mAttribute = new Bundle();
        }

        mCmd.add(Cmd.CTRL);
        mAttribute.putSerializable("cmd", mCmd);
        mAttribute.putSerializable("ctrl", ctrl);
        // Narrows sub to a 16-bit unsigned char: 5 stays 5, but -1 becomes 65535 because sub is
        // not range-checked.
        mAttribute.putChar("type", (char)sub);

        super.setAttribute(3, mAttribute);

        return true;
    }

    /** @hide */
    public boolean setMaxHeartRate(int hr) {
        if (hr < 0) {
            return false;
        }

        if (mAttribute == null) {
            mAttribute = new Bundle();
        }

        mCmd.add(Cmd.SET_MAX_HR);
        mAttribute.putSerializable("cmd", mCmd);
        // A value of hr above 65535 wraps in this char cast, so 70000 becomes 4464.
        mAttribute.putChar("max_hr", (char)hr);

        super.setAttribute(3, mAttribute);

        return true;
    }

    /** @hide */
    public boolean setTargetCalorie(int tc) {
        if (tc < 0) {
            return false;
        }

        if (mAttribute == null) {
            mAttribute = new Bundle();
        }

        mCmd.add(Cmd.SET_CALORIE);
        mAttribute.putSerializable("cmd", mCmd);
        // Only negatives are rejected, so targets above 32767 wrap in this short cast, and 40000
        // becomes -25536.
        mAttribute.putShort("calorie", (short)tc);

        super.setAttribute(3, mAttribute);

        return true;
    }

    /** @hide */
    public boolean setProfile(int height, int weight, int age, SemExerciseCalorieSensorParam.Gender gender) {
        if (height < 0 || weight < 0) {
            return false;
        }
        if (age <= 0) {
            return false;
        }

        if (mAttribute == null) {
            mAttribute = new Bundle();
        }

        mCmd.add(Cmd.PROFILE);
        mAttribute.putSerializable("cmd", mCmd);
        mAttribute.putInt("height", height);
        mAttribute.putInt("weight", weight);
        mAttribute.putInt("age", age);
        mAttribute.putSerializable("gender", gender);

        super.setAttribute(3, mAttribute);

        return true;
    }

    /** @hide */
    public boolean setCoachingTriggerParam(int calorie, int duration, boolean repeat) {
        if (calorie < 0 || duration < 0) {
            return false;
        }

        if (mAttribute == null) {
            mAttribute = new Bundle();
        }

        mCmd.add(Cmd.COACHING_TRIGGER_PARAM);
        mAttribute.putSerializable("cmd", mCmd);
        // The calorie value is scaled by 100 before storage, so 25 becomes 2500. Values above
        // 21474836 overflow int.
        mAttribute.putInt("coaching_calorie", calorie * 100);
        mAttribute.putInt("coaching_duration", duration);
        // Encodes true as char 2 and false as char 1, not as 1 and 0.
        mAttribute.putChar("coaching_repeat", (char)(repeat ? 2 : 1));

        super.setAttribute(3, mAttribute);

        return true;
    }

    /** @hide */
    public boolean setOffsetData(int[] value) {
        // Requires exactly two elements. A null array throws NullPointerException here, before any
        // state changes.
        if (value.length != 2) {
            return false;
        }

        if (mAttribute == null) {
            mAttribute = new Bundle();
        }

        mCmd.add(Cmd.OFFSET_DATA);
        mAttribute.putSerializable("cmd", mCmd);
        mAttribute.putIntArray("offset_values", value);

        super.setAttribute(3, mAttribute);

        return true;
    }

    public SemExerciseCalorieSensorAttribute() {
    }

    /**
     * Rebuilds through the superclass; the command set starts empty and the bundle starts null.
     */
    public SemExerciseCalorieSensorAttribute(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<SemExerciseCalorieSensorAttribute> CREATOR
            = new Parcelable.Creator<SemExerciseCalorieSensorAttribute>() {
        /** @hide */
        @Override
        public SemExerciseCalorieSensorAttribute createFromParcel(Parcel in) {
            return new SemExerciseCalorieSensorAttribute(in);
        }

        /** @hide */
        @Override
        public SemExerciseCalorieSensorAttribute[] newArray(int size) {
            return new SemExerciseCalorieSensorAttribute[size];
        }
    };
}
