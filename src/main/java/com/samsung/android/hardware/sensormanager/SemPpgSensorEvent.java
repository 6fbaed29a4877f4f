/*
 * Exposes a PPG sample Bundle through getters for per-sample arrays (three acc axes, green,
 * timestamps) and a count; each getter is one keyed lookup, returning null or 0 when the key is
 * absent.
 */
package com.samsung.android.hardware.sensormanager;

import android.os.Bundle;

public class SemPpgSensorEvent extends SemSensorEvent {

    public SemPpgSensorEvent(int type, Bundle data) {
        mSensorId = type;
        mContext = data;
    }

    public int[] getAccXList() {
        return mContext.getIntArray("acc_x");
    }

    public int[] getAccYList() {
        return mContext.getIntArray("acc_y");
    }

    public int[] getAccZList() {
        return mContext.getIntArray("acc_z");
    }

    public int[] getGreenList() {
        return mContext.getIntArray("green");
    }

    public int getLoggingCount() {
        return mContext.getInt("count");
    }

    public long[] getTimestampList() {
        return mContext.getLongArray("timestamp");
    }
}
