/*
 * Reads one heart-rate event from its bundle: a logging count, an event type, and bpm, rri, flag
 * and timestamp arrays read from separate keys with no check that their lengths agree.
 */
package com.samsung.android.hardware.sensormanager;

import android.os.Bundle;

public class SemHrSensorEvent extends SemSensorEvent {

    public SemHrSensorEvent(int sensorId, Bundle context) {
        mSensorId = sensorId;
        mContext = context;
    }

    public int getLoggingCount() {
        return mContext.getInt("total_count");
    }

    public SemHrSensorParam.EventType getEventType() {
        return (SemHrSensorParam.EventType) mContext.getSerializable("event_type");
    }

    public int[] getBpmList() {
        return mContext.getIntArray("bpm");
    }

    public int[] getRriList() {
        return mContext.getIntArray("rri");
    }

    /**
     * The stored value must be a Flag array for the cast to succeed; an absent key returns null.
     */
    public SemHrSensorParam.Flag[] getFlagList() {
        return (SemHrSensorParam.Flag[]) mContext.getSerializable("flag");
    }

    public long[] getTimestampList() {
        return mContext.getLongArray("timestamp");
    }
}
