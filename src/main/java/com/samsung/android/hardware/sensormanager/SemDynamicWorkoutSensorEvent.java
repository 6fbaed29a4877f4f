/*
 * Reads one workout update from the event bundle: a Status under "status", plus duration,
 * timestamp and calorie values. Each number defaults to zero when its key is missing.
 */
package com.samsung.android.hardware.sensormanager;

import android.os.Bundle;

/** @hide */
public class SemDynamicWorkoutSensorEvent extends SemSensorEvent {

	public SemDynamicWorkoutSensorEvent(int sensorId, Bundle context) {
	   mSensorId = sensorId;
	   mContext = context;
	}

   /** @hide */
    public SemDynamicWorkoutSensorParam.Status getTimeout() {
    // Casts the "status" entry to Status, returning null if it is absent.
    return (SemDynamicWorkoutSensorParam.Status) mContext.getSerializable("status");
    }
 
     /** @hide */
    public int getDuration() {
    	return mContext.getInt("duration");
    }
 
     /** @hide */
    public long getTimestamp() {
    	return mContext.getLong("timestamp");
    }
 
     /** @hide */
    public float getCalorie() {
    	return mContext.getFloat("calorie");
    }
}
