/*
 * Reads a batch of logged heart-rate records out of the event bundle. getLoggingCount returns the
 * stored count, and each list getter returns one array per field, looked up by a fixed key. The
 * array and serializable getters return null when their key is absent; getLoggingCount returns 0.
 */
package com.samsung.android.hardware.sensormanager;

import android.os.Bundle;

/** @hide */
public class SemDailyHrSensorEvent extends SemSensorEvent {

	public SemDailyHrSensorEvent(int sensorId, Bundle context) {
	   mSensorId = sensorId;
	   mContext = context;
	}

   /** @hide */
    public int getLoggingCount() {
    	return mContext.getInt("count");
    }
 
     /** @hide */
    public long[] getTimestampList() {
    	return mContext.getLongArray("timestamp");
    }
 
     /** @hide */
    public int[] getHeartRateList() {
    	return mContext.getIntArray("hr");
    }
 
     /** @hide */
    public int[] getTryCountList() {
    	return mContext.getIntArray("num_try");
    }
 
     /** @hide */
    public int[] getDurationList() {
    	return mContext.getIntArray("duration");
    }
 
     /** @hide */
    public SemDailyHrSensorParam.Status[] getHeartRateStatusList() {
    // This is an unchecked cast, so a stored value of any other type throws ClassCastException
    // here, while a missing key returns null.
    return (SemDailyHrSensorParam.Status[]) mContext.getSerializable("hr_state");
    }
 
     /** @hide */
    public int[] getReliabilityList() {
    	return mContext.getIntArray("reliability");
    }
 
    /** @hide */
    public SemDailyHrSensorParam.ActivityType[] getActivityTypeList() {
    return (SemDailyHrSensorParam.ActivityType[]) mContext.getSerializable("activity_type");
    }
 
    /** @hide */
    public SemDailyHrSensorParam.EventType getEventType() {
    return (SemDailyHrSensorParam.EventType) mContext.getSerializable("event_type");
    }
}
