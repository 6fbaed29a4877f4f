/*
 * Builds the command bundle for an auto swimming sensor. Each of flush, setDuration and setMode
 * adds its command to a shared EnumSet after any argument check, and writes the set with its
 * argument into one lazily created Bundle. The bundle then goes to the superclass setAttribute
 * with the value 6. Commands accumulate across calls, so the bundle reflects every request made on
 * this object.
 */
package com.samsung.android.hardware.sensormanager;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.EnumSet;

public class SemAutoSwimmingSensorAttribute extends SemSensorAttribute {
    public static final int MODE_TEST = 0;
    public static final int MODE_NORMAL = 1;

    public enum Cmd {
        FLUSH,
        DURATION,
        MODE
    }

    public EnumSet<Cmd> mCmd = EnumSet.noneOf(Cmd.class);
    /**
     * Starts at 600, the same as the upper bound that setDuration accepts.
     */
    public int mDuration = 600;
    public Bundle mAttribute = null;

    public SemAutoSwimmingSensorAttribute() {

    }

    /**
     * Only the superclass reads the parcel, so mCmd starts empty and mAttribute null.
     */
    public SemAutoSwimmingSensorAttribute(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<SemAutoSwimmingSensorAttribute> CREATOR = new Parcelable.Creator<SemAutoSwimmingSensorAttribute>() {

        @Override
        public SemAutoSwimmingSensorAttribute createFromParcel(Parcel in) {
            return new SemAutoSwimmingSensorAttribute(in);
        }

        @Override
        public SemAutoSwimmingSensorAttribute[] newArray(int size) {
            return new SemAutoSwimmingSensorAttribute[size];
        }
    };

    public boolean flush() {
        if (mAttribute == null) {
            mAttribute = new Bundle();
        }

        mCmd.add(Cmd.FLUSH);

        mAttribute.putSerializable("cmd", mCmd);

        super.setAttribute(6, mAttribute);

        return true;
    }

    public boolean setDuration(int duration){
        // Accepts 0 through 600 inclusive; 601 or -1 returns false with no change.
        if (duration < 0 || duration > 600) {
            return false;
        }

        if (mAttribute == null) {
            mAttribute = new Bundle();
        }

        mCmd.add(Cmd.DURATION);

        mAttribute.putSerializable("cmd", mCmd);
        mAttribute.putInt("duration", duration);

        super.setAttribute(6, mAttribute);

        return true;
    }

    public boolean setMode(int mode){
        // Only MODE_TEST (0) and MODE_NORMAL (1) pass; any other value returns false and leaves
        // the bundle unchanged.
        if (mode != MODE_TEST && mode != MODE_NORMAL) {
            return false;
        }

        if (mAttribute == null) {
            mAttribute = new Bundle();
        }

        mCmd.add(Cmd.MODE);

        mAttribute.putSerializable("cmd", mCmd);
        // A later setMode call overwrites mode, so the last accepted value is the one sent.
        mAttribute.putInt("mode", mode);

        super.setAttribute(6, mAttribute);

        return true;
    }
}
