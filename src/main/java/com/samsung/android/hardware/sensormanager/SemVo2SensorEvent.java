/*
 * Wraps a Bundle of VO2 sensor results and exposes each entry through a typed getter keyed by a
 * fixed string. The constructor stores the sensor id and the Bundle in inherited fields. Every
 * getter reads the Bundle at call time, so it must be non-null before any getter runs.
 */
package com.samsung.android.hardware.sensormanager;

import android.os.Bundle;

import java.util.EnumSet;

public class SemVo2SensorEvent extends SemSensorEvent {
    public SemVo2SensorEvent(int sensorId, Bundle context) {
        this.mSensorId = sensorId;
        this.mContext = context;
    }

    public long getTimestamp() {
        // Bundle.getLong returns 0 when the key is absent or holds another type.
        return this.mContext.getLong("timestamp");
    }

    public SemVo2SensorParam.EventType getEventType() {
        // A missing key yields null, which the cast passes through; a value of a different type
        // throws ClassCastException.
        return (SemVo2SensorParam.EventType) this.mContext.getSerializable("event_type");
    }

    public SemVo2SensorParam.Vo2MaxFlag[] getVo2MaxFlagList() {
        return (SemVo2SensorParam.Vo2MaxFlag[]) this.mContext.getSerializable("vo2max_flag");
    }

    public SemVo2SensorParam.Vo2Flag[] getVo2FlagList() {
        return (SemVo2SensorParam.Vo2Flag[]) this.mContext.getSerializable("vo2_flag");
    }

    public EnumSet<?>[] getVo2MaxFlagEnumSetList() {
        return (EnumSet[]) this.mContext.getSerializable("vo2max_flag_enum_set");
    }

    public int[] getVo2MaxList() {
        // getIntArray returns null for a missing key, so callers must check before indexing.
        return this.mContext.getIntArray("vo2max");
    }

    public int[] getPercentVo2MaxList() {
        return this.mContext.getIntArray("percent_vo2max");
    }

    public int[] getVo2WeightList() {
        return this.mContext.getIntArray("vo2_weight");
    }

    public int[] getVo2MaxWeightList() {
        return this.mContext.getIntArray("vo2max_weight");
    }

    public int[] getCurrentHrList() {
        return this.mContext.getIntArray("current_hr");
    }

    public int[] getCurrentSpeedList() {
        return this.mContext.getIntArray("current_spd");
    }

    public int[] getStableHrList() {
        return this.mContext.getIntArray("stable_hr");
    }

    public int[] getStablePedometerSpeedList() {
        return this.mContext.getIntArray("stable_pedo_spd");
    }

    public int[] getStableGpsSpeedList() {
        return this.mContext.getIntArray("stable_gps_spd");
    }

    public int[] getHrStandardDeviationList() {
        return this.mContext.getIntArray("std_hr");
    }

    public int[] getSpeedStandardDeviationList() {
        return this.mContext.getIntArray("std_spd");
    }

    public int getLoggingCount() {
        // Reads 0 when "count" is absent.
        return this.mContext.getInt("count");
    }
}
