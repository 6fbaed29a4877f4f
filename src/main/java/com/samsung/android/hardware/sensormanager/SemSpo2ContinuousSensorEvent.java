/*
 * Wraps one continuous Spo2 sensor report. The constructor stores the sensor id and the Bundle in
 * the parent's fields, and each getter reads one key from that Bundle. A missing key yields null
 * for arrays and objects and 0 for numbers.
 */
package com.samsung.android.hardware.sensormanager;

import android.os.Bundle;

public class SemSpo2ContinuousSensorEvent extends SemSensorEvent {

    public SemSpo2ContinuousSensorEvent(int sensorId, Bundle bundle) {
        mSensorId = sensorId;
        mContext = bundle;
    }

    public float[] getChannelList() {
        return mContext.getFloatArray("channel_list");
    }

    public SemSpo2ContinuousSensorParam.DataType getDataType() {
        // Throws ClassCastException if data_type holds anything other than a DataType.
        return (SemSpo2ContinuousSensorParam.DataType) mContext.getSerializable("data_type");
    }

    public int[] getFlagList() {
        return mContext.getIntArray("flag_list");
    }

    public int getLoggingCount() {
        return mContext.getInt("logging_count");
    }

    public int[] getSpo2List() {
        return mContext.getIntArray("spo2_list");
    }

    public long[] getTimestampList() {
        return mContext.getLongArray("timestamps");
    }

    public float getVersion() {
        return mContext.getFloat("version");
    }

}
