/*
 * Collects commands for a sensor in a Bundle and passes it to the superclass through setAttribute
 * with id 25 after each change. flush and setInterval both add their command to the shared mCmd
 * set and resend the whole bundle. Once both have been called, every later send carries FLUSH and
 * INTERVAL together.
 */
package com.samsung.android.hardware.sensormanager;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.EnumSet;

/** @hide */
public class SemDailyHrSensorAttribute extends SemSensorAttribute {

    /**
     * Defaults to 30 until setInterval succeeds, and is held as a short to match the bundle entry.
     */
    public short mInterval = 30;
    public EnumSet<Cmd> mCmd = EnumSet.noneOf(Cmd.class);
    public Bundle mAttribute = null;
    

    public enum Cmd {
        FLUSH,
        INTERVAL;
    }


    /** @hide */
    public boolean flush() {
        if (mAttribute == null) {
            mAttribute = new Bundle();
        }

        mCmd.add(Cmd.FLUSH);
        mAttribute.putSerializable("cmd", mCmd);

        super.setAttribute(25, mAttribute);

        return true;
    }

    /** @hide */
    public boolean setInterval(int interval) {
        if (interval < 0) {
            return false;
        }

        if (mAttribute == null) {
            mAttribute = new Bundle();
        }

        // Narrowing to short wraps values above 32767, so 40000 becomes -25536; the check above
        // rejects only negatives.
        mInterval = (short)interval;
        mCmd.add(Cmd.INTERVAL);
        mAttribute.putSerializable("cmd", mCmd);
        mAttribute.putShort("interval", mInterval);

        super.setAttribute(25, mAttribute);

        return true;
    }

    public SemDailyHrSensorAttribute() {
    }

    public SemDailyHrSensorAttribute(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<SemDailyHrSensorAttribute> CREATOR
            = new Parcelable.Creator<SemDailyHrSensorAttribute>() {
        /** @hide */
        @Override
        public SemDailyHrSensorAttribute createFromParcel(Parcel in) {
            return new SemDailyHrSensorAttribute(in);
        }

        /** @hide */
        @Override
        public SemDailyHrSensorAttribute[] newArray(int size) {
            return new SemDailyHrSensorAttribute[size];
        }
    };
}
