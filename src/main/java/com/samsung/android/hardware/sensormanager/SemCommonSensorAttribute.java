/*
 * Builds a Bundle of configuration commands for a sensor and passes it to the superclass through
 * setAttribute with id 255. Each setter creates the bundle if it is missing, adds its command to
 * the mCmd set, writes its own keys, then resends the whole bundle. Neither the set nor the bundle
 * is ever cleared, so later calls carry every command and value set earlier. For example,
 * setProfile followed by setDisplayUnit sends cmd {PROFILE, DISPLAY_UNIT} with the profile keys
 * still present.
 */
package com.samsung.android.hardware.sensormanager;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.EnumSet;

/** @hide */
public class SemCommonSensorAttribute extends SemSensorAttribute {

    /**
     * Holds the commands flagged so far. EnumSet keeps declaration order and ignores duplicates,
     * so calling a setter again adds nothing new to the set.
     */
    public EnumSet<Cmd> mCmd = EnumSet.noneOf(Cmd.class);
    public Bundle mAttribute = null;
    public char mBlockAR = 0;

    public enum Cmd {
        PROFILE,
        DISPLAY_UNIT,
        BLOCK_AR;
    }

    /** @hide */
    public boolean setProfile(int height, int weight, int age, SemCommonSensorParam.Gender gender) {
        // Rejects a negative height or weight, and an age below 1, before touching any state, so a
        // refused call leaves the bundle unchanged.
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

        super.setAttribute(255, mAttribute);

        return true;
    }

    /** @hide */
    public boolean setDisplayUnit(SemCommonSensorParam.Unit unit) {
        if (mAttribute == null) {
            mAttribute = new Bundle();
        }

        mCmd.add(Cmd.DISPLAY_UNIT);
        mAttribute.putSerializable("cmd", mCmd);
        mAttribute.putSerializable("display_unit", unit);

        super.setAttribute(255, mAttribute);

        return true;
    }

    /** @hide */
    public boolean setAutoRecognitionBlock(boolean enabled) {
        if (mAttribute == null) {
            mAttribute = new Bundle();
        }

        // Stored as char 1 or 0 because the bundle carries it through putChar.
        mBlockAR = (char)(enabled ? 1 : 0);
        mCmd.add(Cmd.BLOCK_AR);
        mAttribute.putSerializable("cmd", mCmd);
        mAttribute.putChar("block_ar", mBlockAR);

        super.setAttribute(255, mAttribute);

        return true;
    }

    public SemCommonSensorAttribute() {
    }

    /**
     * Rebuilds through the superclass only; mCmd, mAttribute and mBlockAR start at their field
     * defaults.
     */
    public SemCommonSensorAttribute(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<SemCommonSensorAttribute> CREATOR
            = new Parcelable.Creator<SemCommonSensorAttribute>() {
        /** @hide */
        @Override
        public SemCommonSensorAttribute createFromParcel(Parcel in) {
            return new SemCommonSensorAttribute(in);
        }

        /** @hide */
        @Override
        public SemCommonSensorAttribute[] newArray(int size) {
            return new SemCommonSensorAttribute[size];
        }
    };
}
