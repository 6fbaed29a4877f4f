package com.samsung.android.hardware.sensormanager;

import android.os.Bundle;

/**
 * A raw PPG reading; a missing "green" key gives 0.
 */
public class SemHrRawSensorEvent extends SemSensorEvent {

    public SemHrRawSensorEvent(int type, Bundle data) {
        mSensorId = type;
        mContext = data;
    }

    public long getGreen() {
        return mContext.getLong("green");
    }
}
