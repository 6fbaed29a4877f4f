/*
 * Builds a command bundle with a single command: setControl creates mAttribute on first use, adds
 * CONTROL to mCmd, stores the set under cmd and the ControlType constant under control_type, and
 * passes the bundle to the inherited setAttribute with id 13. Calling it again overwrites
 * control_type, so only the latest control value is sent, while the cmd set stays {CONTROL}.
 */
package com.samsung.android.hardware.sensormanager;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.EnumSet;

public class SemRunningDynamicsSensorAttribute extends SemSensorAttribute {

    public static final Parcelable.Creator<SemRunningDynamicsSensorAttribute> CREATOR = new Parcelable.Creator<SemRunningDynamicsSensorAttribute>() {
        public SemRunningDynamicsSensorAttribute createFromParcel(Parcel in) {
            return new SemRunningDynamicsSensorAttribute(in);
        }

        public SemRunningDynamicsSensorAttribute[] newArray(int size) {
            return new SemRunningDynamicsSensorAttribute[size];
        }
    };

    public static enum Cmd {
        CONTROL,
    }

    public EnumSet<Cmd> mCmd = EnumSet.noneOf(Cmd.class);
    public Bundle mAttribute = null;

    public SemRunningDynamicsSensorAttribute() {
    }

    public SemRunningDynamicsSensorAttribute(Parcel in) {
        super(in);
    }

    public boolean setControl(SemRunningDynamicsSensorParam.ControlType type) {
        if (mAttribute == null) {
            mAttribute = new Bundle();
        }

        mCmd.add(Cmd.CONTROL);
        mAttribute.putSerializable("cmd", mCmd);
        mAttribute.putSerializable("control_type", type);
        super.setAttribute(13, mAttribute);
        return true;
    }
}
