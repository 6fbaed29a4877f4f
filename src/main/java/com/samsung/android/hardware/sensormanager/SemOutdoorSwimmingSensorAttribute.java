package com.samsung.android.hardware.sensormanager;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.EnumSet;

/**
 * Class for setting Attribute of Outdoor Swimming Tracker Sensor.
 */
public class SemOutdoorSwimmingSensorAttribute extends SemSensorAttribute {
    /**
     * Commands are only ever added, so every send carries all commands so far along with their
     * earlier values.
     */
    public EnumSet<Cmd> mCmd = EnumSet.noneOf(Cmd.class);
    /**
     * The default 1 equals what setGpsCtrl(true) stores.
     */
    public char mGPSCtrl = 1;

    public static final int MODE_TEST = 0;
    public static final int MODE_NORMAL = 1;

    public Bundle mAttribute = null;

    public SemOutdoorSwimmingSensorAttribute() {
        super();
    }

    /**
     * Field initializers run after super(in), so mCmd is empty, mGPSCtrl is 1 and mAttribute is
     * null, not parcel data.
     */
    public SemOutdoorSwimmingSensorAttribute(Parcel in) {
        super(in);
    }

    public enum Cmd {
        FLUSH,
        GPS_CTRL,
        MODE,
        COACHING_TRIGGER_PARAM,
        OFFSET_DATA,
    }

    private void setCommand(Cmd cmd) {
        mCmd.add(cmd);
    }

    /**
     * Flush collected data of Outdoor Swimming Tracker.
     *
     * @return true if successful
     */
    public boolean flush() {
        if (mAttribute == null) {
            mAttribute = new Bundle();
        }
        setCommand(Cmd.FLUSH);
        mAttribute.putSerializable("cmd", mCmd);
        // Every method in this class sends to id 5.
        super.setAttribute(5, mAttribute);
        return true;
    }

    /**
     * GPS Control
     *
     * @param enable true for enable GPS false for disable
     * @return true if successful
     */
    public boolean setGpsCtrl(boolean enable) {
        if (mAttribute == null) {
            mAttribute = new Bundle();
        }
        // The flag goes out as char 1 or 0 under "gps".
        mGPSCtrl = (char)(enable ? 1 : 0);
        setCommand(Cmd.GPS_CTRL);
        mAttribute.putSerializable("cmd", mCmd);
        mAttribute.putChar("gps", mGPSCtrl);
        super.setAttribute(5, mAttribute);
        return true;
    }

    /**
     * Set the mode.
     *
     * @param mode 0 : Test mode, 1 : normal mode
     * @return true if successful. false means invalid parameters
     */
    public boolean setMode(int mode) {
        // Only MODE_TEST (0) and MODE_NORMAL (1) pass.
        if (mode != MODE_TEST && mode != MODE_NORMAL)
            return false;

        if (mAttribute == null) {
            mAttribute = new Bundle();
        }
        setCommand(Cmd.MODE);
        mAttribute.putSerializable("cmd", mCmd);
        mAttribute.putInt("mode", mode);
        super.setAttribute(5, mAttribute);
        return true;
    }

    /**
     * Set offset values for lap and distance calibration
     *
     * @param values Array of 4 or 5 offset values
     * @return true if successful. false means invalid parameters
     */
    public boolean setOffsetData(int[] values) {
        // A null array throws NullPointerException here. Only lengths 4 and 5 are accepted.
        if (values.length < 4 || values.length > 5)
            return false;

        if (mAttribute == null) {
            mAttribute = new Bundle();
        }
        mCmd.add(Cmd.OFFSET_DATA);
        mAttribute.putSerializable("cmd", mCmd);
        mAttribute.putIntArray("offset_values", values);
        super.setAttribute(5, mAttribute);
        return true;
    }

    /**
     * Set swimming goal and repeat for coaching
     * @param distance distance goal
     * @param calorie burn calorie goal
     * @param duration swimming time goal
     * @param is_repeat flag to support continuous coaching
     * @return true if successful. false means invalid parameters
     *
     * @see SemOutdoorSwimmingSensorEvent#getCoachingType()
     */
    public boolean setCoachingTriggerParam(int distance, int calorie, int duration, boolean is_repeat) {
        // Zero goals pass. Any negative goal rejects the whole call before anything is stored.
        if (distance < 0 || calorie < 0 || duration < 0)
            return false;

        if (mAttribute == null) {
            mAttribute = new Bundle();
        }
        mCmd.add(Cmd.COACHING_TRIGGER_PARAM);
        mAttribute.putSerializable("cmd", mCmd);
        mAttribute.putInt("coaching_distance", distance);
        // Calories are scaled by 1000 here, not by 100 as in the indoor tracker, so 5 becomes
        // 5000. Above 2147483 the int product overflows.
        mAttribute.putInt("coaching_calorie", calorie * 1000);
        mAttribute.putInt("coaching_duration", duration);
        // Repeat is sent as 2 and no repeat as 1, never as 0.
        mAttribute.putInt("coaching_repeat", is_repeat ? 2 : 1);
        super.setAttribute(5, mAttribute);
        return true;
    }


    public static final Parcelable.Creator<SemOutdoorSwimmingSensorAttribute> CREATOR = new Parcelable.Creator<SemOutdoorSwimmingSensorAttribute>() {
        public SemOutdoorSwimmingSensorAttribute createFromParcel(Parcel in) {
            return new SemOutdoorSwimmingSensorAttribute(in);
        }

        public SemOutdoorSwimmingSensorAttribute[] newArray(int size) {
            return new SemOutdoorSwimmingSensorAttribute[size];
        }
    };

}
