/*
 * Reads an altitude sensor event's altitude, uncertainty and timestamp from its Bundle.
 */
package com.samsung.android.hardware.sensormanager;

import android.os.Bundle;

public class SemAltitudeSensorEvent extends SemSensorEvent {
    public SemAltitudeSensorEvent(int sensorId, Bundle context) {
        mSensorId = sensorId;
        mContext = context;
    }

    public float getAltitude() {
        // Returns 0.0f if the bundle lacks the key, and getTimestamp likewise returns 0.
        return mContext.getFloat("altitude");
    }

    public long getTimestamp() {
        return mContext.getLong("timestamp");
    }

    public float getUncertainty() {
        return mContext.getFloat("uncertainty");
    }
}
