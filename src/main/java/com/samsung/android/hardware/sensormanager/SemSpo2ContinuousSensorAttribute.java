/*
 * Builds a command request for the continuous Spo2 sensor. Each request method adds its Cmd to the
 * shared mCmd set and writes its arguments into the shared mAttribute bundle. It then passes the
 * whole bundle to the parent's setAttribute under code 36. Because the set and the bundle persist
 * across calls, several commands can be combined on one instance, and each call resubmits
 * everything gathered so far.
 */
package com.samsung.android.hardware.sensormanager;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.EnumSet;

public class SemSpo2ContinuousSensorAttribute extends SemSensorAttribute {
    /**
     * Holds every command requested on this instance. Nothing in this class removes entries, so a
     * later call still carries the earlier commands.
     */
    public EnumSet<Cmd> mCmd = EnumSet.noneOf(Cmd.class);
    public Bundle mAttribute = null;

    public SemSpo2ContinuousSensorAttribute() {
    }

    /**
     * Only the parent reads the parcel. Field initializers still run, so mCmd starts empty and
     * mAttribute starts null, the same as after the no-argument constructor.
     */
    public SemSpo2ContinuousSensorAttribute(Parcel in) {
        super(in);
    }

    public boolean getVersion() {
        if (mAttribute == null) {
            mAttribute = new Bundle();
        }

        mCmd.add(Cmd.VERSION);
        mAttribute.putSerializable("cmd", mCmd);
        super.setAttribute(36, mAttribute);
        return true;
    }

    public boolean setParameterValues(int[] parameterIndex, int[] parameterValues) {
        // Both arrays must have the same length so that index i pairs with value i. On a mismatch
        // nothing is recorded and false is returned. A null array throws NullPointerException
        // here.
        if (parameterIndex.length != parameterValues.length) {
            return false;
        }

        if (mAttribute == null) {
            mAttribute = new Bundle();
        }

        mCmd.add(Cmd.PARAMETER_VALUES);
        mAttribute.putSerializable("cmd", mCmd);
        mAttribute.putIntArray("param_index", parameterIndex);
        mAttribute.putIntArray("param_values", parameterValues);
        super.setAttribute(36, mAttribute);
        return true;
    }

    public boolean setParameterValues(int[] parameterIndex, int[] parameterValues, int temperatureValue) {
        if (parameterIndex.length != parameterValues.length) {
            return false;
        }

        if (mAttribute == null) {
            mAttribute = new Bundle();
        }

        mCmd.add(Cmd.PARAMETER_VALUES);
        mAttribute.putSerializable("cmd", mCmd);
        mAttribute.putIntArray("param_index", parameterIndex);
        mAttribute.putIntArray("param_values", parameterValues);
        // Unlike the two-argument form, this also stores temperatureValue under param_mode. A
        // later two-argument call leaves that key in place.
        mAttribute.putInt("param_mode", temperatureValue);
        super.setAttribute(36, mAttribute);
        return true;
    }

    public boolean setUseInternalParam() {
        if (mAttribute == null) {
            mAttribute = new Bundle();
        }

        mCmd.add(Cmd.INTERNAL_PARAMETER);
        mAttribute.putSerializable("cmd", mCmd);
        super.setAttribute(36, mAttribute);
        return true;
    }

    public enum Cmd {
        VERSION,
        PARAMETER_VALUES,
        INTERNAL_PARAMETER,
    }

    public static final Parcelable.Creator<SemSpo2ContinuousSensorAttribute> CREATOR
            = new Parcelable.Creator<SemSpo2ContinuousSensorAttribute>() {
        public SemSpo2ContinuousSensorAttribute createFromParcel(Parcel in) {
            return new SemSpo2ContinuousSensorAttribute(in);
        }

        public SemSpo2ContinuousSensorAttribute[] newArray(int size) {
            return new SemSpo2ContinuousSensorAttribute[size];
        }
    };
}
