package com.samsung.android.hardware.sensormanager;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.EnumSet;

/**
 * Class for setting Attribute of Indoor Swimming Tracker Sensor.
 */
public class SemIndoorSwimmingSensorAttribute extends SemSensorAttribute {
    /**
     * The default 25 is unscaled, but setPoolLength stores the value times 100, so 25 becomes
     * 2500.
     */
    public int mPoolLength = 25;
    public int mBatchLapCount = 1;
    public int mGoalCalorie = 0;
    public int mGoalLapCount = 0;
    /**
     * Commands are only ever added, so every send carries all commands so far along with their
     * earlier values.
     */
    public EnumSet<Cmd> mCmd = EnumSet.noneOf(Cmd.class);

    public static final int MODE_TEST = 0;
    public static final int MODE_NORMAL = 1;


    public Bundle mAttribute = null;

    public SemIndoorSwimmingSensorAttribute() {
        super();
    }

    /**
     * Field initializers run after super(in), so these fields hold their defaults, not parcel
     * data.
     */
    public SemIndoorSwimmingSensorAttribute(Parcel in) {
        super(in);
    }

    public enum Cmd {
        FLUSH,
        MODE,
        POOL_LENGTH,
        BATCH_LAP_COUNT,
        COACHING_TRIGGER_PARAM,
        OFFSET_DATA,
    }

    private void setCommand(Cmd cmd) {
        mCmd.add(cmd);
    }

    /**
     * Flush collected data of Indoor Swimming Tracker.
     *
     * @return true if successful
     */
    public boolean flush() {
        if (mAttribute == null) {
            mAttribute = new Bundle();
        }
        setCommand(Cmd.FLUSH);
        mAttribute.putSerializable("cmd", mCmd);
        // Every method in this class sends to id 4.
        super.setAttribute(4, mAttribute);
        return true;
    }

    /**
     * Set the lap count for event generation of Indoor Swimming Tracker in Batch mode.
     *
     * @param lapCount lap count
     * @return true if successful. false means invalid parameters
     */
    public boolean setBatchLapCount(int lapCount) {
        // A lap count of zero is accepted. A negative one returns false and leaves the fields
        // unchanged.
        if (lapCount < 0)
            return false;

        if (mAttribute == null) {
            mAttribute = new Bundle();
        }
        mBatchLapCount = lapCount;
        setCommand(Cmd.BATCH_LAP_COUNT);
        mAttribute.putSerializable("cmd", mCmd);
        mAttribute.putInt("batch_lap_count", mBatchLapCount);
        super.setAttribute(4, mAttribute);
        return true;
    }

    /**
     * Set swimming goal and repeat for coaching
     * @param lapCount lap count goal
     * @param calorie burn calorie goal
     * @param duration swimming time goal
     * @param is_repeat flag to support continuous coaching
     * @return true if successful. false means invalid parameters
     *
     * @see SemIndoorSwimmingSensorEvent#getCoachingType()
     */
    public boolean setCoachingTriggerParam(int lapCount, int calorie, int duration, boolean is_repeat) {
        // Zero goals pass. Any negative goal rejects the whole call before anything is stored.
        if (lapCount < 0 || calorie < 0 || duration < 0)
            return false;

        if (mAttribute == null) {
            mAttribute = new Bundle();
        }
        mCmd.add(Cmd.COACHING_TRIGGER_PARAM);
        mAttribute.putSerializable("cmd", mCmd);
        mAttribute.putInt("coaching_lap", lapCount);
        // Calories go out times 100, so 5 becomes 500. Above 21474836 the int product overflows.
        mAttribute.putInt("coaching_calorie", calorie * 100);
        mAttribute.putInt("coaching_duration", duration);
        // Repeat is sent as 2 and no repeat as 1, never as 0.
        mAttribute.putInt("coaching_repeat", is_repeat ? 2 : 1);
        super.setAttribute(4, mAttribute);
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
        super.setAttribute(4, mAttribute);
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
        super.setAttribute(4, mAttribute);
        return true;
    }

    /**
     * Set the pool length; the value is multiplied by 100 before being sent.
     *
     * @param length pool length
     * @return true if successful. false means invalid parameters
     */
    public boolean setPoolLength(int length) {
        if (length < 0)
            return false;

        if (mAttribute == null) {
            mAttribute = new Bundle();
        }
        // The stored value is scaled, so 50 becomes 5000. Lengths above 21474836 overflow int.
        mPoolLength = length * 100;
        setCommand(Cmd.POOL_LENGTH);
        mAttribute.putSerializable("cmd", mCmd);
        mAttribute.putInt("pool_length", mPoolLength);
        super.setAttribute(4, mAttribute);
        return true;
    }


    public static final Parcelable.Creator<SemIndoorSwimmingSensorAttribute> CREATOR = new Parcelable.Creator<SemIndoorSwimmingSensorAttribute>() {
        public SemIndoorSwimmingSensorAttribute createFromParcel(Parcel in) {
            return new SemIndoorSwimmingSensorAttribute(in);
        }

        public SemIndoorSwimmingSensorAttribute[] newArray(int size) {
            return new SemIndoorSwimmingSensorAttribute[size];
        }
    };

}
