/*
 * Builds a command bundle of mode switches and forced values: each setter creates mAttribute on
 * first use, ORs its CMD_ bit into the int mask mCmd, writes the whole mask under cmd plus its own
 * arguments, and passes the bundle to the inherited setAttribute with id 0. Bits and earlier keys
 * are kept across calls, so each call resends everything set before it on this object.
 */
package com.samsung.android.hardware.sensormanager;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

public class SemScontextSensorAttribute extends SemSensorAttribute {

    public static final Parcelable.Creator<SemScontextSensorAttribute> CREATOR = new Parcelable.Creator<SemScontextSensorAttribute>() {
        public SemScontextSensorAttribute createFromParcel(Parcel in) {
            return new SemScontextSensorAttribute(in);
        }

        public SemScontextSensorAttribute[] newArray(int size) {
            return new SemScontextSensorAttribute[size];
        }
    };

    /**
     * Each command is its own bit, so several combine in one mask; e.g. setSimulationMode then
     * requestSimulation leaves cmd at 0x08 | 0x10 = 0x18.
     */
    public static final int CMD_INJECTOR_MODE              = 0x00000001;
    public static final int CMD_INJECTOR_VALUE             = 0x00000002;
    public static final int CMD_SENSORHUB_TEST_MODE        = 0x00000004;
    public static final int CMD_SIMULATION_MODE            = 0x00000008;
    public static final int CMD_SIMULATION_REQUEST         = 0x00000010;
    public static final int CMD_FORCE_SET_DISPLAY          = 0x00000040;
    public static final int CMD_FORCE_SET_CHARGER          = 0x00000080;
    public static final int CMD_FORCE_SET_TIME             = 0x00000100;

    /**
     * mCmd only grows: setCommand ORs bits in and nothing clears them, and a Parcel-built object
     * starts at 0 since field initializers run after super(in).
     */
    public int mCmd = 0;
    /**
     * mInjectorMode and mSimulationMode hold 1 or 0 as char, matching the last value their setters
     * wrote to the bundle.
     */
    public char mInjectorMode = 0;
    public char mSimulationMode = 0;
    public Bundle mAttribute = null;

    public SemScontextSensorAttribute() {
    }

    public SemScontextSensorAttribute(Parcel in) {
        super(in);
    }

    private int getCommand() {
        return mCmd;
    }

    private void setCommand(int cmd) {
        mCmd |= cmd;
    }

    public boolean requestSimulation(int sensorType, int scenarioType) {
        if (mAttribute == null) {
            mAttribute = new Bundle();
        }

        setCommand(CMD_SIMULATION_REQUEST);
        mAttribute.putInt("cmd", getCommand());
        mAttribute.putInt("simulation_sensor_type", sensorType);
        mAttribute.putInt("simulation_scenario_id", scenarioType);

        super.setAttribute(0, mAttribute);
        return true;
    }

    public boolean setForceChargerMode(int chargerType) {
        if (mAttribute == null) {
            mAttribute = new Bundle();
        }

        setCommand(CMD_FORCE_SET_CHARGER);
        mAttribute.putInt("cmd", getCommand());
        mAttribute.putInt("set_charger", chargerType);
        super.setAttribute(0, mAttribute);
        return true;
    }

    public boolean setForceDisplayMode(int displayType) {
        if (mAttribute == null) {
            mAttribute = new Bundle();
        }

        setCommand(CMD_FORCE_SET_DISPLAY);
        mAttribute.putInt("cmd", getCommand());
        mAttribute.putInt("set_display", displayType);
        super.setAttribute(0, mAttribute);
        return true;
    }

    public boolean setForceTimeUpdate(boolean set, int hour, int min, int sec) {
        if (mAttribute == null) {
            mAttribute = new Bundle();
        }

        setCommand(CMD_FORCE_SET_TIME);
        mAttribute.putInt("cmd", getCommand());
        // set becomes 1 or 0 in set_time; hour, min and sec go in unchecked, so any int is passed
        // through as given.
        mAttribute.putInt("set_time", set ? 1 : 0);
        mAttribute.putInt("set_hour", hour);
        mAttribute.putInt("set_minute", min);
        mAttribute.putInt("set_sec", sec);
        super.setAttribute(0, mAttribute);
        return true;
    }

    public boolean setInjectorMode(boolean enabled) {
        if (mAttribute == null) {
            mAttribute = new Bundle();
        }

        mInjectorMode = (char) (enabled ? 1 : 0);
        setCommand(CMD_INJECTOR_MODE);
        mAttribute.putInt("cmd", getCommand());
        mAttribute.putChar("injector_mode", mInjectorMode);
        super.setAttribute(0, mAttribute);
        return true;
    }

    public boolean setInjectorValue(int valueSize, int[] valueArray) {
        if (mAttribute == null) {
            mAttribute = new Bundle();
        }

        setCommand(CMD_INJECTOR_VALUE);
        mAttribute.putInt("cmd", getCommand());
        // valueSize only reaches the log, e.g. 3 is logged as "valueSize:  3" with two spaces from
        // the format string; the bundle holds just valueArray and carries no separate size key.
        Log.i("sensor", "valueSize: " + String.format(" %d", valueSize));
        mAttribute.putIntArray("injector_value", valueArray);
        super.setAttribute(0, mAttribute);
        return true;
    }

    public boolean setSensorhubTestMode(boolean enabled) {
        if (mAttribute == null) {
            mAttribute = new Bundle();
        }

        // The test mode value is kept only in the bundle, not in a field like the injector and
        // simulation modes.
        char testMode = (char) (enabled ? 1 : 0);
        setCommand(CMD_SENSORHUB_TEST_MODE);
        mAttribute.putInt("cmd", getCommand());
        mAttribute.putChar("sensorhub_test_mode", testMode);
        super.setAttribute(0, mAttribute);
        return true;
    }

    public boolean setSimulationMode(boolean enabled) {
        if (mAttribute == null) {
            mAttribute = new Bundle();
        }

        mSimulationMode = (char) (enabled ? 1 : 0);
        setCommand(CMD_SIMULATION_MODE);
        mAttribute.putInt("cmd", getCommand());
        mAttribute.putChar("simulation_mode", mSimulationMode);
        super.setAttribute(0, mAttribute);
        return true;
    }

    public void setSingleToMultiClient() {
        if (mAttribute == null) {
            mAttribute = new Bundle();
        }

        // Adds no CMD_ bit and leaves the cmd entry as earlier setters wrote it, absent if none
        // ran, so the only change is the single_to_multi_client flag; unlike the other setters it
        // returns nothing.
        mAttribute.putBoolean("single_to_multi_client", true);
        super.setAttribute(0, mAttribute);
    }
}
