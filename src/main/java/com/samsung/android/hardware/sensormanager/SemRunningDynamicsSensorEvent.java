/*
 * Exposes running measurements from the wrapped Bundle as per-field arrays plus a count; every
 * getter is one typed lookup under a plural or abbreviated key, returning null for a missing array
 * and 0 for a missing count.
 */
package com.samsung.android.hardware.sensormanager;

import android.os.Bundle;

public class SemRunningDynamicsSensorEvent extends SemSensorEvent {

    public SemRunningDynamicsSensorEvent(int type, Bundle data) {
        mSensorId = type;
        mContext = data;
    }

    /**
     * The array type of each getter must match what the producer stored: activity, run_steps,
     * spd_src and total_steps are read as int[], timestamps as long[], and the rest as float[]; a
     * mismatched type yields null instead of an exception.
     */
    public int[] getActivityList() {
        return mContext.getIntArray("activity");
    }

    public float[] getAsymmetryList() {
        return mContext.getFloatArray("asymmetry");
    }

    public float[] getAverageSpeedList() {
        return mContext.getFloatArray("average_speeds");
    }

    public float[] getCadenceList() {
        return mContext.getFloatArray("cadences");
    }

    public float[] getDistanceList() {
        return mContext.getFloatArray("distances");
    }

    public float[] getEffectiveContactTimeList() {
        return mContext.getFloatArray("ect");
    }

    public float[] getEffectiveFlightTimeList() {
        return mContext.getFloatArray("eft");
    }

    /**
     * Read with getInt, so a missing key returns 0, not null.
     */
    public int getLoggingCount() {
        return mContext.getInt("count");
    }

    public float[] getPowerList() {
        return mContext.getFloatArray("powers");
    }

    public float[] getReactivityList() {
        return mContext.getFloatArray("reactivity");
    }

    public float[] getRegularityList() {
        return mContext.getFloatArray("regularity");
    }

    public int[] getRunStepCountList() {
        return mContext.getIntArray("run_steps");
    }

    public float[] getSpeedList() {
        return mContext.getFloatArray("speeds");
    }

    public int[] getSpeedSourceList() {
        return mContext.getIntArray("spd_src");
    }

    public float[] getStepLengthList() {
        return mContext.getFloatArray("step_lengths");
    }

    public float[] getStiffnessList() {
        return mContext.getFloatArray("stiffness");
    }
 
    public long[] getTimestampList() {
        return mContext.getLongArray("timestamps");
    }

    public int[] getTotalStepCountList() {
        return mContext.getIntArray("total_steps");
    }

    public float[] getUndulationList() {
        return mContext.getFloatArray("undulation");
    }

}
