/*
 * Reads sleep analyzer results out of the event Bundle by fixed keys.
 */
package com.samsung.android.hardware.sensormanager;

import android.os.Bundle;

public class SemSleepAnalyzerSensorEvent extends SemSensorEvent {
    public SemSleepAnalyzerSensorEvent(int sensorId, Bundle context) {
        mSensorId = sensorId;
        mContext = context;
    }

    /**
     * Scalar getters return 0 when their key is absent.
     */
    public int getAccuracy() { return mContext.getInt("accuracy", 0); }

    public int getEpochCount() { return mContext.getInt("num_epoch", 0); }

    public long getTimestamp() { return mContext.getLong("timestamp", 0); }

    /**
     * Array getters return null when their key is absent, so callers must check before using them.
     */
    public int[] getRriList() { return mContext.getIntArray("rri"); }

    public int[] getFlagList() { return mContext.getIntArray("flag"); }

    public long[] getTimestampList() { return mContext.getLongArray("timestamps"); }

    public int[] getAccFeatureList() { return mContext.getIntArray("acc"); }

    public int[] getIndexList() { return mContext.getIntArray("index"); }

    /**
     * Cast from a serialized value, so the result is null when "event_type" is missing.
     */
    public SemSleepAnalyzerSensorParam.EventType getEventType() {
        return (SemSleepAnalyzerSensorParam.EventType) mContext.getSerializable("event_type");
    }
}
