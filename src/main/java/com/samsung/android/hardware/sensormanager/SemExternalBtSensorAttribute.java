/*
 * Sends heart-rate data from an external Bluetooth sensor: setHr checks its arguments, adds
 * HR_DATA to the persistent mCmd set and passes a freshly built bundle to the base class under the
 * constant 14. Because each call builds a new bundle, only the latest values are carried.
 */
package com.samsung.android.hardware.sensormanager;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.EnumSet;

public class SemExternalBtSensorAttribute extends SemSensorAttribute {

    public enum Cmd {
        HR_DATA,
    }

    public EnumSet<Cmd> mCmd = EnumSet.noneOf(Cmd.class);

    public SemExternalBtSensorAttribute() {}

    public SemExternalBtSensorAttribute(Parcel parcel) {
        super(parcel);
    }

    public boolean setHr(int hr, int rriNum, int qualityGrade) {
        // Rejects a negative hr or qualityGrade and an rriNum above 4; on rejection nothing is
        // recorded.
        if ((hr < 0) || (rriNum > 4) || (qualityGrade < 0))
            return false;
        Bundle attribute = new Bundle();
        mCmd.add(Cmd.HR_DATA);
        attribute.putSerializable("cmd", mCmd);
        attribute.putInt("hr", hr);
        attribute.putInt("num_rri", rriNum);
        attribute.putInt("rri", qualityGrade);
        super.setAttribute(14, attribute);
        return true;
    }

    public final static Parcelable.Creator<SemExternalBtSensorAttribute> CREATOR = new Parcelable.Creator<SemExternalBtSensorAttribute>() {
        @Override
        public SemExternalBtSensorAttribute createFromParcel(Parcel in) {
            return new SemExternalBtSensorAttribute(in);
        }

        @Override
        public SemExternalBtSensorAttribute[] newArray(int size) {
            return new SemExternalBtSensorAttribute[size];
        }
    };
}
