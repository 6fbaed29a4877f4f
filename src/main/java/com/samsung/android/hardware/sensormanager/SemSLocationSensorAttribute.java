/*
 * Builds a command bundle carrying one byte payload: setData stores the DATA flag set under cmd,
 * the array length under length and the array under data, then passes the bundle to the inherited
 * setAttribute with id 19.
 */
package com.samsung.android.hardware.sensormanager;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.EnumSet;

public class SemSLocationSensorAttribute extends SemSensorAttribute {

    public static final Parcelable.Creator<SemSLocationSensorAttribute> CREATOR = new Parcelable.Creator<SemSLocationSensorAttribute>() {
        public SemSLocationSensorAttribute createFromParcel(Parcel in) {
            return new SemSLocationSensorAttribute(in);
        }

        public SemSLocationSensorAttribute[] newArray(int size) {
            return new SemSLocationSensorAttribute[size];
        }
    };

    public static enum Cmd {
        DATA,
    }

    public EnumSet<Cmd> mCmd = EnumSet.noneOf(Cmd.class);
    public Bundle mAttribute = null;

    public SemSLocationSensorAttribute() {
    }

    public SemSLocationSensorAttribute(Parcel in) {
        super(in);
    }

    public boolean setData(byte[] data) {
        // A null array throws NullPointerException here; an empty one returns false before
        // mAttribute or mCmd is touched, and since length is never negative the check only catches
        // zero.
        int length = data.length;
        if (length <= 0) {
            return false;
        }

        if (mAttribute == null) {
            mAttribute = new Bundle();
        }

        mCmd.add(Cmd.DATA);
        mAttribute.putSerializable("cmd", mCmd);
        mAttribute.putInt("length", length);
        mAttribute.putByteArray("data", data);
        super.setAttribute(19, mAttribute);
        return true;
    }
}
