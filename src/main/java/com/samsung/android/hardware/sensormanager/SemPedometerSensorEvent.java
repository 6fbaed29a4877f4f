/*
 * Wraps a pedometer sample delivered as a Bundle and exposes its values through typed getters,
 * each a single keyed lookup into the Bundle kept by the constructor, with no caching or
 * conversion. Scalar readings sit beside array readings stored under plural *_diffs keys, and the
 * event type is read back as the SemPedometerSensorParam.EventType enum.
 */
package com.samsung.android.hardware.sensormanager;

import android.os.Bundle;

public class SemPedometerSensorEvent extends SemSensorEvent {

    /**
     * Keeps the given Bundle itself in the inherited mContext, so every getter reads it at call
     * time and sees any later change to it; type is stored as mSensorId.
     */
    public SemPedometerSensorEvent(int type, Bundle data) {
        mSensorId = type;
        mContext = data;
    }

    public float getCalorie() {
        return mContext.getFloat("calorie");
    }

    public float getCalorieDiff() {
        return mContext.getFloat("calorie_diff");
    }

    public double[] getCalorieDiffList() {
        return mContext.getDoubleArray("calorie_diffs");
    }

    public float getDistance() {
        return mContext.getFloat("distance");
    }

    public float getDistanceDiff() {
        return mContext.getFloat("distance_diff");
    }

    public double[] getDistanceDiffList() {
        return mContext.getDoubleArray("distance_diffs");
    }

    public SemPedometerSensorParam.EventType getEventType() {
        // A missing key gives null; a stored value of another Serializable class makes this cast
        // throw ClassCastException.
        return (SemPedometerSensorParam.EventType)mContext.getSerializable("event_type");
    }

    public float getFrequency(){
        return mContext.getFloat("frequency");
    }

    /**
     * Reads the key diff_count, not a key named after the method; a missing key returns 0, as do
     * the other scalar getters, while the array getters return null.
     */
    public int getLoggingCount() {
        return mContext.getInt("diff_count");
    }

    public long getRunStepCount() {
        return mContext.getLong("run");
    }

    public long getRunStepCountDiff() {
        return mContext.getLong("run_diff");
    }

    public long[] getRunStepCountDiffList() {
        return mContext.getLongArray("run_diffs");
    }

    public int[] getScaleFactorList(){
        return mContext.getIntArray("scale_factor");
    }

    public float getSpeed() {
        return mContext.getFloat("speed");
    }

    public double[] getSpeedDiffList() {
        return mContext.getDoubleArray("speed_diffs");
    }

    public int getStepStatus() {
        return mContext.getInt("state");
    }

    public long getTimestamp(){
        return mContext.getLong("timestamp");
    }

    public long[] getTimestampList() {
        return mContext.getLongArray("timestamp_diffs");
    }

    public long getTotalStepCount() {
        return mContext.getLong("steps");
    }

    public long getTotalStepCountDiff() {
        return mContext.getLong("step_diff");
    }

    public long[] getTotalStepCountDiffList() {
        return mContext.getLongArray("step_diffs");
    }

    public long getWalkStepCount() {
        return mContext.getLong("walk");
    }

    public long getWalkStepCountDiff() {
        return mContext.getLong("walk_diff");
    }

    public long[] getWalkStepCountDiffList() {
        return mContext.getLongArray("walk_diffs");
    }
}
