/*
 * Builds a command bundle for an exercise sensor. Each setter checks its arguments, adds its flag
 * to the shared mCmd set, writes its parameters into the mAttribute bundle (created on first use)
 * and hands that bundle to the base class under the constant 2. Neither the set nor the bundle is
 * ever cleared, so calls accumulate: after setGpsControl then setBatchPeriod, the "cmd" entry
 * holds GPS_CTRL and BATCH_PERIOD, and both parameter keys stay present. Setters that reject input
 * return false before touching either field, and every other path returns true.
 */
package com.samsung.android.hardware.sensormanager;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.EnumSet;

public class SemExerciseSensorAttribute extends SemSensorAttribute {

    /**
     * Flags naming which settings the bundle carries; the whole set is stored under "cmd" next to
     * the keys its setters wrote.
     */
    public enum Cmd {
        FLUSH,
        GPS_CTRL,
        PAUSE_CTRL,
        COACHING_TRIGGER_CTRL,
        COACHING_TRIGGER_PARAM,
        AUTOPAUSE_CTRL,
        AUTOPAUSE_PARAM,
        BATCH_PERIOD,
        EXERCISE_TYPE,
        GPS_MODE,
        OFFSET_DATA,
    }

    public EnumSet<Cmd> mCmd = EnumSet.noneOf(Cmd.class);
    public char mBatchPeriod = 0;
    /**
     * Null until the first setter runs, then reused, so keys written by earlier calls survive
     * later ones and are sent again with them.
     */
    public Bundle mAttribute = null;

    public SemExerciseSensorAttribute() {}

    public SemExerciseSensorAttribute(Parcel parcel) {
        super(parcel);
    }

    /**
     * Adds only the FLUSH flag and writes no value key of its own.
     */
    public boolean flush() {
        if (mAttribute == null)
            mAttribute = new Bundle();
        mCmd.add(Cmd.FLUSH);
        mAttribute.putSerializable("cmd", mCmd);
        super.setAttribute(2, mAttribute);
        return true;
    }

    public boolean setGpsControl(SemExerciseSensorParam.GpsControl control) {
        if (mAttribute == null)
            mAttribute = new Bundle();
        mCmd.add(Cmd.GPS_CTRL);
        mAttribute.putSerializable("cmd", mCmd);
        mAttribute.putSerializable("gps_ctrl", control);
        super.setAttribute(2, mAttribute);
        return true;
    }

    public boolean setPauseControl(SemExerciseSensorParam.PauseControl control) {
        if (mAttribute == null)
            mAttribute = new Bundle();
        mCmd.add(Cmd.PAUSE_CTRL);
        mAttribute.putSerializable("cmd", mCmd);
        mAttribute.putSerializable("pause_ctrl", control);
        super.setAttribute(2, mAttribute);
        return true;
    }

    public boolean setCoachingTriggerParam(int distance, int calorie, int duration, float speed, boolean isGerman) {
        // Any negative limit rejects the whole call and leaves the flag set and bundle as they
        // were; zero is accepted for every argument.
        if ((duration < 0) || (distance < 0) || (calorie < 0) || (speed < 0.0))
            return false;
        if (mAttribute == null)
            mAttribute = new Bundle();
        mCmd.add(Cmd.COACHING_TRIGGER_PARAM);
        mAttribute.putSerializable("cmd", mCmd);
        mAttribute.putInt("coaching_duration", duration);
        mAttribute.putInt("coaching_calorie", calorie);
        mAttribute.putInt("coaching_distance", distance);
        // Speed is stored as an int scaled by 1000 and truncated toward zero, e.g. 2.75f becomes
        // 2750.
        mAttribute.putInt("coaching_speed", (int) (speed * 1000.0));
        // A true flag is stored as 2 and a false one as 1.
        mAttribute.putInt("coaching_repeat", isGerman ? 0x02 : 0x01);
        super.setAttribute(2, mAttribute);
        return true;
    }

    public boolean setAutoPauseControl(SemExerciseSensorParam.AutoPauseControl control) {
        if (mAttribute == null)
            mAttribute = new Bundle();
        mCmd.add(Cmd.AUTOPAUSE_CTRL);
        mAttribute.putSerializable("cmd", mCmd);
        mAttribute.putSerializable("auto_pause_ctrl", control);
        super.setAttribute(2, mAttribute);
        return true;
    }

    public boolean setAutoPauseParam(float speed, int pauseWindow, int resumeWindow) {
        if ((speed < 0.0) || (pauseWindow < 0) || (resumeWindow < 0))
            return false;
        if (mAttribute == null)
            mAttribute = new Bundle();
        mCmd.add(Cmd.AUTOPAUSE_PARAM);
        mAttribute.putSerializable("cmd", mCmd);
        mAttribute.putInt("auto_pause_speed", (int) (speed * 1000.0));
        // Both windows are narrowed to 16-bit unsigned chars, so values above 65535 wrap, e.g.
        // 70000 is stored as 4464.
        mAttribute.putChar("auto_pause_window", (char) pauseWindow);
        mAttribute.putChar("auto_pause_resume_window", (char) resumeWindow);
        super.setAttribute(2, mAttribute);
        return true;
    }

    public boolean setBatchPeriod(int time) {
        if (time < 0)
            return false;
        if (mAttribute == null)
            mAttribute = new Bundle();
        mCmd.add(Cmd.BATCH_PERIOD);
        mAttribute.putSerializable("cmd", mCmd);
        // Same narrowing as the auto-pause windows: only the low 16 bits of time are kept.
        mAttribute.putChar("batch_period", (char) time);
        super.setAttribute(2, mAttribute);
        return true;
    }

    public boolean setExerciseType(SemExerciseSensorParam.ExerciseType type) {
        if (mAttribute == null)
            mAttribute = new Bundle();
        mCmd.add(Cmd.EXERCISE_TYPE);
        mAttribute.putSerializable("cmd", mCmd);
        mAttribute.putSerializable("exercise_type", type);
        super.setAttribute(2, mAttribute);
        return true;
    }

    public boolean setGpsMode(SemExerciseSensorParam.GpsMode mode) {
        if (mAttribute == null)
            mAttribute = new Bundle();
        mCmd.add(Cmd.GPS_MODE);
        mAttribute.putSerializable("cmd", mCmd);
        mAttribute.putSerializable("gps_mode", mode);
        super.setAttribute(2, mAttribute);
        return true;
    }

    public boolean setOffsetData(int[] offsetData) {
        // Accepts arrays of 4 to 14 entries inclusive; a null array throws NullPointerException at
        // this length check.
        if ((offsetData.length < 4) || (offsetData.length > 14))
            return false;
        if (mAttribute == null)
            mAttribute = new Bundle();
        mCmd.add(Cmd.OFFSET_DATA);
        mAttribute.putSerializable("cmd", mCmd);
        mAttribute.putIntArray("offset_values", offsetData);
        super.setAttribute(2, mAttribute);
        return true;
    }

    /**
     * Rebuilds through the Parcel constructor; there mCmd and mAttribute take their field
     * initialisers, which run after super(parcel) returns.
     */
    public final static Parcelable.Creator<SemExerciseSensorAttribute> CREATOR = new Parcelable.Creator<SemExerciseSensorAttribute>() {
        @Override
        public SemExerciseSensorAttribute createFromParcel(Parcel in) {
            return new SemExerciseSensorAttribute(in);
        }

        @Override
        public SemExerciseSensorAttribute[] newArray(int size) {
            return new SemExerciseSensorAttribute[size];
        }
    };
}
