/*
 * Wraps one batch of stress sensor results. The constructor keeps the sensor id and the Bundle,
 * and each getter reads one key. Enum arrays are recovered by casting getSerializable to the
 * matching SemStressSensorParam array type. A missing key gives null for arrays and 0 for counts.
 */
package com.samsung.android.hardware.sensormanager;

import android.os.Bundle;

public class SemStressSensorEvent extends SemSensorEvent {

    public SemStressSensorEvent(int sensorId, Bundle bundle) {
        mSensorId = sensorId;
        mContext = bundle;
    }

    public SemStressSensorParam.ActiveFlag[] getActiveFlagList() {
        // The per-record flags are read from the key flag. A value there that is not an ActiveFlag
        // array throws ClassCastException.
        return (SemStressSensorParam.ActiveFlag[]) mContext.getSerializable("flag");
    }

    public SemStressSensorParam.Algorithm[] getAlgorithmList() {
        return (SemStressSensorParam.Algorithm[]) mContext.getSerializable("algo");
    }

    public int getBaseHr() {
        return mContext.getInt("base_hr");
    }

    public SemStressSensorParam.ErrorCode[] getErroCodeList() {
        return (SemStressSensorParam.ErrorCode[]) mContext.getSerializable("error_code");
    }

    public SemStressSensorParam.EventType getEventType() {
        return (SemStressSensorParam.EventType) mContext.getSerializable("event_type");
    }

    /**
     * Reads histo_count, which is separate from getLoggingCount's key count.
     */
    public int getHistogramCount() {
        return mContext.getInt("histo_count");
    }

    public long[] getHistogramList() {
        return mContext.getLongArray("histo_array");
    }

    public SemStressSensorParam.Info[] getInfoList() {
        return (SemStressSensorParam.Info[]) mContext.getSerializable("info");
    }

    public int getLoggingCount() {
        return mContext.getInt("count");
    }

    public int[] getProgressList() {
        return mContext.getIntArray("progress");
    }

    public int[] getStressList() {
        return mContext.getIntArray("stress");
    }

    public long[] getTimestampList() {
        return mContext.getLongArray("timestamp");
    }

}
