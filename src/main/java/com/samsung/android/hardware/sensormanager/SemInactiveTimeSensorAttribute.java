package com.samsung.android.hardware.sensormanager;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.EnumSet;

/**
 * Class for setting Attribute of Bio-Inactive Time Sensor.
 */

public class SemInactiveTimeSensorAttribute extends SemSensorAttribute {

    /**
     * Commands collect in mCmd, and an EnumSet iterates them in declaration order, not in the
     * order the methods were called.
     */
    public enum Cmd {
        FLUSH,
        DURATION,
        ENABLE_TIME,
        PAUSE_CONTROL,
    }

    /**
     * No method here removes a command, so each send carries every command added so far along with
     * the values earlier calls left in mAttribute.
     */
    public EnumSet<Cmd> mCmd = EnumSet.noneOf(Cmd.class);
    public Bundle mAttribute = null;

    public SemInactiveTimeSensorAttribute() {
        super();
    }

    /**
     * Field initializers run after super(in), so mCmd starts empty and mAttribute null whatever
     * the parcel holds.
     */
    public SemInactiveTimeSensorAttribute(Parcel in) {
        super(in);
    }

    /**
     * Flush collected data of Bio-Inactive Time Sensor.
     *
     * @return true if successful
     */
    public boolean flush() {
        if(mAttribute == null) {
            mAttribute = new Bundle();
        }
        // Adding FLUSH again leaves the set unchanged; the flush is still sent together with every
        // earlier command.
        mCmd.add(Cmd.FLUSH);
        mAttribute.putSerializable("cmd", mCmd);
        // Every method in this class sends to id 41 with the same Bundle.
        super.setAttribute(41, mAttribute);
        return true;
    }

    /**
     * Set duration of Bio-Inactive Time Sensor.
     *
     * @param seconds duration
     * @return true if successful. false means invalid parameters
     */
    public boolean setDuration(int seconds) {
        // Zero is accepted; only a negative duration is refused, and then nothing is stored or
        // sent.
        if (seconds < 0)
            return false;

        if(mAttribute == null) {
            mAttribute = new Bundle();
        }
        mCmd.add(Cmd.DURATION);
        mAttribute.putSerializable("cmd", mCmd);
        mAttribute.putInt("duration", seconds);
        super.setAttribute(41, mAttribute);

        return true;
    }

    /**
     * Set enablement time slot of Inactive time sensor.
     *
     * @param start_time start time
     * @param end_time end time
     * @return true if successful. false means invalid parameters
     */
    public boolean setEnableTime(int start_time, int end_time) {
        if (start_time < 0)
            return false;

        if(mAttribute == null) {
            mAttribute = new Bundle();
        }
        mCmd.add(Cmd.ENABLE_TIME);
        mAttribute.putSerializable("cmd", mCmd);
        mAttribute.putInt("enable_start", start_time);
        mAttribute.putInt("enable_end", end_time);
        super.setAttribute(41, mAttribute);

        return true;
    }

    /**
     * Pause/resume Bio-Inactive Time Sensor.
     *
     * @param pauseControl Pause/Resume
     * @return true if successful
     * @see SemInactiveTimeSensorParam.PauseControl
     */
    public boolean setPauseControl(SemInactiveTimeSensorParam.PauseControl pauseControl) {
        if(mAttribute == null) {
            mAttribute = new Bundle();
        }
        mCmd.add(Cmd.PAUSE_CONTROL);
        mAttribute.putSerializable("cmd", mCmd);
        // A null pauseControl is stored under "pause_control" as given.
        mAttribute.putSerializable("pause_control", pauseControl);
        super.setAttribute(41, mAttribute);

        return true;
    }

    public static final Parcelable.Creator<SemInactiveTimeSensorAttribute> CREATOR = new Parcelable.Creator<SemInactiveTimeSensorAttribute>() {
        public SemInactiveTimeSensorAttribute createFromParcel(Parcel in) {
            return new SemInactiveTimeSensorAttribute(in);
        }

        public SemInactiveTimeSensorAttribute[] newArray(int size) {
            return new SemInactiveTimeSensorAttribute[size];
        }
    };
}
