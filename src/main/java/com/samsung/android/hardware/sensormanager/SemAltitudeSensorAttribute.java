/*
 * Builds the command bundle for an altitude sensor. Both flush and setDuration add their command
 * to a shared EnumSet, write it with any argument into one lazily created Bundle, and pass the
 * bundle to the superclass setAttribute with the value 18. Commands accumulate, so a flush after
 * setDuration sends both FLUSH and DURATION.
 */
package com.samsung.android.hardware.sensormanager;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.EnumSet;

public class SemAltitudeSensorAttribute extends SemSensorAttribute {
    public enum Cmd {
        FLUSH,
        DURATION
    }

    public EnumSet<Cmd> mCmd = EnumSet.noneOf(Cmd.class);
    public Bundle mAttribute = null;

    public SemAltitudeSensorAttribute() {

    }

    public SemAltitudeSensorAttribute(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<SemAltitudeSensorAttribute> CREATOR = new Parcelable.Creator<SemAltitudeSensorAttribute>() {

        @Override
        public SemAltitudeSensorAttribute createFromParcel(Parcel in) {
            return new SemAltitudeSensorAttribute(in);
        }

        @Override
        public SemAltitudeSensorAttribute[] newArray(int size) {
            return new SemAltitudeSensorAttribute[size];
        }
    };

    public boolean flush() {
        if (mAttribute == null) {
            mAttribute = new Bundle();
        }

        mCmd.add(Cmd.FLUSH);

        mAttribute.putSerializable("cmd", mCmd);

        super.setAttribute(18, mAttribute);

        return true;
    }

    public boolean setDuration(int duration) {
        // 0 is accepted; otherwise the duration must lie in [180, 3600000]
        if (duration != 0 && (duration < 180
                || duration > 3600000)) {
            // Out-of-range values such as 179 or 3600001 return false and leave the bundle and
            // command set unchanged.
            return false;
        }

        if (mAttribute == null) {
            mAttribute = new Bundle();
        }

        mCmd.add(Cmd.DURATION);

        mAttribute.putSerializable("cmd", mCmd);
        // Repeated calls overwrite duration, so the bundle carries only the last accepted value.
        mAttribute.putInt("duration", duration);

        super.setAttribute(18, mAttribute);

        return true;
    }

}
