/*
 * Exposes an auto swimming sensor event read from its Bundle: mode, session status, stroke,
 * length, calorie, duration and timestamp.
 */
package com.samsung.android.hardware.sensormanager;

import android.os.Bundle;

public class SemAutoSwimmingSensorEvent extends SemSensorEvent {
    public SemAutoSwimmingSensorEvent(int sensorId, Bundle context) {
        mSensorId = sensorId;
        mContext = context;
    }

    public float getCalorie() {
        return mContext.getFloat("calorie");
    }

    public int getDuration() {
        return mContext.getInt("duration");
    }

    public int getLength() {
        return mContext.getInt("length");
    }

    public SemAutoSwimmingSensorParam.Mode getMode() {
        // The enum getters return null for a missing key, the int and long getters return 0, and
        // getCalorie returns 0.0f.
        return (SemAutoSwimmingSensorParam.Mode) mContext.getSerializable("mode");
    }

    public SemAutoSwimmingSensorParam.Status getStatus() {
        return (SemAutoSwimmingSensorParam.Status) mContext.getSerializable("status");
    }

    public int getStroke() {
        return mContext.getInt("stroke");
    }

    public long getTimestamp() {
        return mContext.getLong("timestamp");
    }
}
