/*
 * Exposes a BIA sensor event's raw value list and EFS data, both read from its Bundle.
 */
package com.samsung.android.hardware.sensormanager;

import android.os.Bundle;

public class SemBiaSensorEvent extends SemSensorEvent {
    public SemBiaSensorEvent(int sensorId, Bundle context) {
        mSensorId = sensorId;
        mContext = context;
    }

    public char[] getEfsData() {
        // Returns null when the entry is absent, as getRawValueList also does.
        return mContext.getCharArray("efs");
    }

    public int[] getRawValueList() {
        return mContext.getIntArray("value");
    }
}
