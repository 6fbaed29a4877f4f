/*
 * Builds a command bundle for a sensor: each setter creates mAttribute on first use, adds its Cmd
 * flag to mCmd, writes the flag set and any argument into the bundle, then hands the bundle to the
 * inherited setAttribute under id 26. Calls accumulate, so setInterval(100) followed by flush()
 * leaves cmd holding INTERVAL and FLUSH and the bundle still holding interval 100.
 */
package com.samsung.android.hardware.sensormanager;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.EnumSet;

public class SemPpgSensorAttribute extends SemSensorAttribute {

    public static final Parcelable.Creator<SemPpgSensorAttribute> CREATOR = new Parcelable.Creator<SemPpgSensorAttribute>() {
        public SemPpgSensorAttribute createFromParcel(Parcel in) {
            return new SemPpgSensorAttribute(in);
        }

        public SemPpgSensorAttribute[] newArray(int size) {
            return new SemPpgSensorAttribute[size];
        }
    };

    public static enum Cmd {
        INTERVAL,
        FLUSH,
    }

    public EnumSet<Cmd> mCmd = EnumSet.noneOf(Cmd.class);
    public Bundle mAttribute = null;

    public SemPpgSensorAttribute() {
    }

    /**
     * Field initializers run after super(in), so an object read from a Parcel starts with an empty
     * mCmd and a null mAttribute.
     */
    public SemPpgSensorAttribute(Parcel in) {
        super(in);
    }

    public boolean flush() {
        if (mAttribute == null) {
            mAttribute = new Bundle();
        }

        mCmd.add(Cmd.FLUSH);
        mAttribute.putSerializable("cmd", mCmd);
        super.setAttribute(26, mAttribute);
        return true;
    }

    public boolean setInterval(int interval) {
        if (mAttribute == null) {
            mAttribute = new Bundle();
        }

        mCmd.add(Cmd.INTERVAL);
        mAttribute.putSerializable("cmd", mCmd);
        mAttribute.putInt("interval", interval);
        super.setAttribute(26, mAttribute);
        return true;
    }
}
