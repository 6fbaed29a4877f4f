/*
 * Builds a VO2 sensor request as a Bundle and passes it to setAttribute with 33. Each setter
 * creates the Bundle if it is still null, adds its command to the shared mCmd set, stores that set
 * under "cmd" with its own values, and then resubmits the whole Bundle. Commands and keys from
 * earlier calls therefore stay in every later submission.
 */
package com.samsung.android.hardware.sensormanager;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.EnumSet;

public class SemVo2SensorAttribute extends SemSensorAttribute {
    public static final Parcelable.Creator<SemVo2SensorAttribute> CREATOR = new Parcelable.Creator<SemVo2SensorAttribute>() {
        @Override
        public SemVo2SensorAttribute createFromParcel(Parcel parcel) {
            return new SemVo2SensorAttribute(parcel);
        }

        @Override
        public SemVo2SensorAttribute[] newArray(int size) {
            return new SemVo2SensorAttribute[size];
        }
    };
    public Bundle mAttribute = null;
    /**
     * Starts empty and is never cleared here, so after setPrevInfo then flush it holds both
     * PREV_INFO and FLUSH.
     */
    public EnumSet<Cmd> mCmd = EnumSet.noneOf(Cmd.class);

    public enum Cmd {
        PREV_INFO,
        TUNE,
        FLUSH
    }

    public SemVo2SensorAttribute() {
    }

    /**
     * Only the parent reads the parcel, so mAttribute stays null and mCmd stays empty.
     */
    public SemVo2SensorAttribute(Parcel parcel) {
        super(parcel);
    }

    public boolean setPrevInfo(float prevVo2max, int prevTimestamp, int prevWeight) {
        // Accepts 0 to 100 inclusive; for example 101 returns false before anything is stored or
        // sent.
        if (prevWeight < 0 || prevWeight > 100) {
            return false;
        }
        if (this.mAttribute == null) {
            this.mAttribute = new Bundle();
        }
        this.mCmd.add(Cmd.PREV_INFO);
        this.mAttribute.putSerializable("cmd", this.mCmd);
        this.mAttribute.putFloat("prev_vo2max", prevVo2max);
        this.mAttribute.putInt("prev_timestamp", prevTimestamp);
        this.mAttribute.putInt("prev_weight", prevWeight);
        super.setAttribute(33, this.mAttribute);
        return true;
    }

    public boolean flush() {
        if (this.mAttribute == null) {
            this.mAttribute = new Bundle();
        }
        this.mCmd.add(Cmd.FLUSH);
        this.mAttribute.putSerializable("cmd", this.mCmd);
        super.setAttribute(33, this.mAttribute);
        return true;
    }

    public boolean setTuneValue(int tuneIndex, int tuneValue) {
        // Accepts indexes 0 through 101 inclusive; an out-of-range index returns false and changes
        // nothing.
        if (tuneIndex > 101 || tuneIndex < 0) {
            return false;
        }
        if (this.mAttribute == null) {
            this.mAttribute = new Bundle();
        }
        this.mCmd.add(Cmd.TUNE);
        this.mAttribute.putSerializable("cmd", this.mCmd);
        this.mAttribute.putInt("tune_index", tuneIndex);
        this.mAttribute.putInt("tune_value", tuneValue);
        super.setAttribute(33, this.mAttribute);
        return true;
    }
}
