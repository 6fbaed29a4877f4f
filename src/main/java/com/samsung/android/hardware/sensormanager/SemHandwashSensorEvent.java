/*
 * Exposes a handwash event's bundle through two getters: the recognition time as an int (0 when
 * absent) and the status enum cast from a serialized value (null when absent).
 */
package com.samsung.android.hardware.sensormanager;

import android.os.Bundle;

public class SemHandwashSensorEvent extends SemSensorEvent {

    public SemHandwashSensorEvent(int sensorId, Bundle context) {
        mSensorId = sensorId;
        mContext = context;
    }

    public int getRecognizeTime() {
        return mContext.getInt("recognize_time");
    }

    public SemHandwashSensorParam.Status getStatus() {
        return (SemHandwashSensorParam.Status) mContext.getSerializable("status");
    }
}
