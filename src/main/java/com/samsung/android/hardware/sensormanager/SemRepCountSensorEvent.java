/*
 * Reads a count and a timestamp from the Bundle it wraps; absent keys yield 0.
 */
package com.samsung.android.hardware.sensormanager;

import android.os.Bundle;

public class SemRepCountSensorEvent extends SemSensorEvent {

    public SemRepCountSensorEvent(int type, Bundle data) {
        mSensorId = type;
        mContext = data;
    }

    public int getCount() {
        return mContext.getInt("count");
    }

    public long getTimestamp() {
        return mContext.getLong("timestamp");
    }
}
