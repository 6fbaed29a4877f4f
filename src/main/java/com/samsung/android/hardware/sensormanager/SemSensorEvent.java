/*
 * Carries a sensor id together with a Bundle of event data, and subclasses read typed values out
 * of that Bundle.
 */
package com.samsung.android.hardware.sensormanager;

import android.os.Bundle;

public class SemSensorEvent {
    public int mSensorId;
    public Bundle mContext;
    
    public SemSensorEvent() {
    
    }
    
    public SemSensorEvent(int sensorId, Bundle context) {
        mSensorId = sensorId;
        mContext = context;
    }

    /**
     * The simulator uses this id as its lookup key for running simulations.
     */
    public int getType() {
        return mSensorId;
    }
}
