/*
 * Builds the command bundle for an AFE logging sensor. Each of flush, setLibraryRate and setOption
 * adds its command to a shared EnumSet, writes that set and its arguments into one lazily created
 * Bundle, and hands the bundle to the superclass setAttribute with the value 22. Commands
 * accumulate across calls on the same object, so the bundle describes every request made so far.
 */
package com.samsung.android.hardware.sensormanager;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.EnumSet;

public class SemAFELoggingSensorAttribute extends SemSensorAttribute{
    public enum Cmd {
        FLUSH,
        OPTION,
        LIBRARY_RATE,
    }

    /**
     * Grows with each accepted call and is never cleared here; after flush() then setOption(1, 5)
     * it holds FLUSH and OPTION.
     */
    public EnumSet<Cmd> mCmd = EnumSet.noneOf(Cmd.class);
    public Bundle mAttribute = null;

    public SemAFELoggingSensorAttribute() {

    }

    /**
     * Only the superclass reads the parcel, so mCmd starts empty and mAttribute null, as for a new
     * object.
     */
    public SemAFELoggingSensorAttribute(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<SemAFELoggingSensorAttribute> CREATOR = new Parcelable.Creator<SemAFELoggingSensorAttribute>() {

        @Override
        public SemAFELoggingSensorAttribute createFromParcel(Parcel in) {
            return new SemAFELoggingSensorAttribute(in);
        }

        @Override
        public SemAFELoggingSensorAttribute[] newArray(int size) {
            return new SemAFELoggingSensorAttribute[size];
        }
    };

    public boolean flush() {
        if (mAttribute == null) {
            mAttribute = new Bundle();
        }

        mCmd.add(Cmd.FLUSH);

        mAttribute.putSerializable("cmd", mCmd);

        super.setAttribute(22, mAttribute);

        return true;
    }

    public boolean setLibraryRate(int rate){
        // only rates 10 and 40 are supported
        if (rate != 10 &&
            rate != 40) {
            // A rejected rate leaves mCmd and the bundle untouched.
            return false;
        }

        if (mAttribute == null) {
            mAttribute = new Bundle();
        }

        mCmd.add(Cmd.LIBRARY_RATE);

        mAttribute.putSerializable("cmd", mCmd);
        mAttribute.putInt("library_rate", rate);


        super.setAttribute(22, mAttribute);

        return true;
    }

    public boolean setOption(int index, int value){
        if (mAttribute == null) {
            mAttribute = new Bundle();
        }

        mCmd.add(Cmd.OPTION);

        mAttribute.putSerializable("cmd", mCmd);
        // A later setOption call overwrites index and value, so only the last pair stays in the
        // bundle.
        mAttribute.putInt("index", index);
        mAttribute.putInt("value", value);

        super.setAttribute(22, mAttribute);

        return true;
    }
}
