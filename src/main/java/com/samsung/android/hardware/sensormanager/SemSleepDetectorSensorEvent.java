/*
 * Reads sleep detector results, namely timestamps, delay, event type and status, out of the event
 * Bundle by fixed keys.
 */
package com.samsung.android.hardware.sensormanager;

import android.os.Bundle;

public class SemSleepDetectorSensorEvent extends SemSensorEvent {
    public SemSleepDetectorSensorEvent(int sensorId, Bundle context) {
        mSensorId = sensorId;
        mContext = context;
    }
    /**
     * Both long getters return 0 when their key is absent.
     */
    public long getTimestamp() { return mContext.getLong("timestamp", 0); }

    public long getDelayedTime() { return mContext.getLong("delay", 0); }

    /**
     * Both enum getters cast a serialized value and return null when their key is missing.
     */
    public SemSleepDetectorSensorParam.EventType getEventType() {
        return (SemSleepDetectorSensorParam.EventType) mContext.getSerializable("event_type");
    }

    public SemSleepDetectorSensorParam.Status getStatus() {
        return (SemSleepDetectorSensorParam.Status) mContext.getSerializable("status");
    }
}
