/*
 * Wraps one step-level sensor report. The constructor stores the sensor id and the Bundle, and
 * each getter reads one key. Enum fields come from getSerializable, cast to the matching
 * SemStepLevelSensorParam type. An absent key gives null for enums and 0 or 0L for the numeric
 * getters.
 */
package com.samsung.android.hardware.sensormanager;

import android.os.Bundle;

public class SemStepLevelSensorEvent extends SemSensorEvent {

    public SemStepLevelSensorEvent(int sensorId, Bundle bundle) {
        mSensorId = sensorId;
        mContext = bundle;
    }

    public SemStepLevelSensorParam.ActivityType getActivityType() {
        return (SemStepLevelSensorParam.ActivityType) mContext.getSerializable("activity_type");
    }

    public float getCalorie() {
        return mContext.getFloat("calorie");
    }

    public float getDistance() {
        return mContext.getFloat("distance");
    }

    public int getDuration() {
        return mContext.getInt("duration");
    }

    public SemStepLevelSensorParam.LiveStatus getLiveStatus() {
        // A value of another type under live_status throws ClassCastException. LiveStatus.WALK is
        // a different constant from ActivityType.WALK.
        return (SemStepLevelSensorParam.LiveStatus) mContext.getSerializable("live_status");
    }

    public SemStepLevelSensorParam.Mode getMode() {
        return (SemStepLevelSensorParam.Mode) mContext.getSerializable("mode");
    }

    public SemStepLevelSensorParam.PauseStatus getPauseStatus() {
        return (SemStepLevelSensorParam.PauseStatus) mContext.getSerializable("pause_status");
    }

    public int getRemainTime() {
        return mContext.getInt("remain_time");
    }

    public SemStepLevelSensorParam.Status getStatus() {
        return (SemStepLevelSensorParam.Status) mContext.getSerializable("status");
    }

    public int getStep() {
        return mContext.getInt("step");
    }

    public long getTimestamp() {
        return mContext.getLong("timestamp");
    }

}
