/*
 * Reads exercise-calorie results from the event bundle using fixed keys: coaching fields, an event
 * type, a logging count and timestamp and calorie lists. Scalar getters return zero when a key is
 * absent, while array and enum getters return null.
 */
package com.samsung.android.hardware.sensormanager;

import android.os.Bundle;

/** @hide */
public class SemExerciseCalorieSensorEvent extends SemSensorEvent {

	public SemExerciseCalorieSensorEvent(int sensorId, Bundle context) {
	   mSensorId = sensorId;
	   mContext = context;
	}

   /** @hide */
    public int getDistance() {
    	return mContext.getInt("coaching_distance");
    }
 
     /** @hide */
    public SemExerciseCalorieSensorParam.CoachingType getCoachingType() {
    // This is an unchecked cast, so a stored value of another type throws ClassCastException.
    return (SemExerciseCalorieSensorParam.CoachingType) mContext.getSerializable("coaching_type");
    }
 
     /** @hide */
    public long getTimestamp() {
    	return mContext.getLong("timestamp");
    }
 
     /** @hide */
    public int getLoggingCount() {
    	return mContext.getInt("count");
    }
 
    /** @hide */
    public SemExerciseCalorieSensorParam.EventType getEventType() {
    return (SemExerciseCalorieSensorParam.EventType) mContext.getSerializable("event_type");
    }
 
    /** @hide */
    public long[] getTimestampList() {
    	// Uses the plural key "timestamps", which is separate from the single "timestamp" read by
    	// getTimestamp.
    	return mContext.getLongArray("timestamps");
    }
 
    /** @hide */
    public float[] getCalorieList() {
    	return mContext.getFloatArray("calorie");
    }
 
    /** @hide */
    public int getDuration() {
    	return mContext.getInt("coaching_duration");
    }
 
    /** @hide */
    public float getCalorie() {
    	// Reads "coaching_calories", not the "calorie" key that getCalorieList uses.
    	return mContext.getFloat("coaching_calories");
    }
 
}
