/*
 * Wraps one batch of logged stair-tracker records, and each getter reads one key from the stored
 * Bundle. The Bundle holds per-record lists (timestamps, step, floor, meter and calorie
 * differences, durations, move types and statuses) plus a record count under count. An absent
 * array key comes back as null.
 */
package com.samsung.android.hardware.sensormanager;

import android.os.Bundle;

public class SemStairTrackerSensorEvent extends SemSensorEvent {

    public SemStairTrackerSensorEvent(int sensorId, Bundle bundle) {
        mSensorId = sensorId;
        mContext = bundle;
    }

    public float[] getCalorieList() {
        return mContext.getFloatArray("calorie_diff");
    }

    public int[] getDurationList() {
        return mContext.getIntArray("duration");
    }

    public float[] getFloorDiffList() {
        return mContext.getFloatArray("floor_diff");
    }

    public int getLoggingCount() {
        return mContext.getInt("count");
    }

    public float[] getMeterDiffList() {
        return mContext.getFloatArray("meter_diff");
    }

    public SemStairTrackerSensorParam.MoveType[] getMoveTypeList() {
        // The value stored under move_type must be a MoveType array. Any other Serializable there
        // makes this cast throw ClassCastException.
        return (SemStairTrackerSensorParam.MoveType[])mContext.getSerializable("move_type");
    }

    public SemStairTrackerSensorParam.Status[] getStatusList() {
        return (SemStairTrackerSensorParam.Status[])mContext.getSerializable("status");
    }

    public int[] getStepDiffList() {
        return mContext.getIntArray("step_diff");
    }

    public long[] getTimestampList() {
        return mContext.getLongArray("timestamp");
    }

}
