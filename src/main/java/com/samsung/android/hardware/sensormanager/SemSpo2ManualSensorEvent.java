/*
 * Wraps one manual Spo2 sensor sample held in a Bundle, and each getter reads a single int key.
 * Bundle.getInt returns 0 when the key is absent, so a missing field cannot be told apart from a
 * real zero.
 */
package com.samsung.android.hardware.sensormanager;

import android.os.Bundle;

public class SemSpo2ManualSensorEvent extends SemSensorEvent {

    /**
     * If the bundle passed in is null, every getter throws NullPointerException.
     */
    public SemSpo2ManualSensorEvent(int sensorId, Bundle bundle) {
        mSensorId = sensorId;
        mContext = bundle;
    }

    public int getAccX() {
        return mContext.getInt("acc_x");
    }

    public int getAccY() {
        return mContext.getInt("acc_y");
    }

    public int getAccZ() {
        return mContext.getInt("acc_z");
    }

    public int getCount() {
        return mContext.getInt("count");
    }

    public int getExternalHr() {
        return mContext.getInt("external_hr");
    }

    public int getIrRaw() {
        return mContext.getInt("ir_raw");
    }

    public int getRedLOffset() {
        return mContext.getInt("red_loffset_setting");
    }

    public int getRedRaw() {
        return mContext.getInt("red_raw");
    }

}
