package com.samsung.android.hardware.sensormanager;

import android.os.Bundle;

/**
 * Every getter reads a key from mContext. A missing "timestamp" or "duration" gives 0, and a
 * missing "status" gives null.
 */
public class SemInactiveTimeSensorEvent extends SemSensorEvent {
    public SemInactiveTimeSensorEvent(int id, Bundle eventData) {
        super();
        // eventData is kept as given, so a null Bundle makes every getter throw
        // NullPointerException.
        this.mSensorId = id;
        this.mContext = eventData;
    }

    /**
     * Time stamp of the event.
     *
     * @return time stamp
     */
    public long getTimestamp() { return mContext.getLong("timestamp"); }

    /**
     * Recognized status of the event.
     *
     * @return status
     * @see SemInactiveTimeSensorParam.Status
     */
    public SemInactiveTimeSensorParam.Status getStatus() { return (SemInactiveTimeSensorParam.Status)mContext.getSerializable("status"); }

    /**
     * Recognized inactive duration.
     *
     * @return duration
     */
    public int getDuration() { return mContext.getInt("duration"); }
}
