/*
 * Exposes an auto session sensor event from its Bundle: exercise type, session status, calorie,
 * duration and timestamp.
 */
package com.samsung.android.hardware.sensormanager;

import android.os.Bundle;

public class SemAutoSessionSensorEvent extends SemSensorEvent {
    public SemAutoSessionSensorEvent(int sensorId, Bundle context) {
        mSensorId = sensorId;
        mContext = context;
    }

    public float getCalorie() {
        return mContext.getFloat("calorie");
    }

    public int getDuration() {
        return mContext.getInt("duration");
    }

    public SemAutoSessionSensorParam.ExerciseType getExerciseType() {
        // The type and status getters return null when the key is missing, while the numeric
        // getters return zero.
        return (SemAutoSessionSensorParam.ExerciseType) mContext.getSerializable("type");
    }

    public SemAutoSessionSensorParam.Status getStatus() {
        return (SemAutoSessionSensorParam.Status) mContext.getSerializable("status");
    }

    public long getTimestamp() {
        return mContext.getLong("timestamp");
    }
}
