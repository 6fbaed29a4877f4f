/*
 * Wraps a sensor id and the Bundle delivered with one exercise event, and exposes each value
 * through a getter that reads one fixed key. Nothing is computed or cached, so every call reads
 * the bundle again. Numeric getters fall back to the Bundle defaults when their key is absent (0,
 * 0L or 0.0f), while array and enum getters return null. A null bundle makes every getter throw
 * NullPointerException.
 */
package com.samsung.android.hardware.sensormanager;

import android.os.Bundle;

public class SemExerciseSensorEvent extends SemSensorEvent {

    /**
     * Stores the given bundle in the inherited fields by plain assignment, so later changes to
     * that bundle show through the getters.
     */
    public SemExerciseSensorEvent(int sensorId, Bundle context) {
        mSensorId = sensorId;
        mContext = context;
    }

    public int getLocCount() {
        return mContext.getInt("loc_cnt");
    }

    public SemExerciseSensorParam.EventType getEventType() {
        // A missing key yields null; a stored value of another type throws ClassCastException at
        // the cast.
        return (SemExerciseSensorParam.EventType) mContext.getSerializable("event_type");
    }

    public int getStepCount() {
        return mContext.getInt("step_count");
    }

    public float getStepPerMin() {
        return mContext.getFloat("spm");
    }

    public long getInclineTime() {
        return mContext.getLong("inclien_time");
    }

    public long getFlatTime() {
        return mContext.getLong("flat_time");
    }

    public long getDeclineTime() {
        return mContext.getLong("decline_time");
    }

    public long getStandTime() {
        return mContext.getLong("exercise_stand_time");
    }

    public float getInclineDistance() {
        return mContext.getFloat("incline_distance");
    }

    public float getFlatDistance() {
        return mContext.getFloat("flat_distance");
    }

    public float getDeclineDistance() {
        return mContext.getFloat("decline_distance");
    }

    public long getWorkoutDuration() {
        return mContext.getLong("workout_duration");
    }

    public float getTotalDistance() {
        return mContext.getFloat("total_distance");
    }

    public float getAltitude() {
        return mContext.getFloat("altitude");
    }

    public float getAverageSpeed() {
        return mContext.getFloat("average_speed");
    }

    public float getAveragePace() {
        return mContext.getFloat("average_pace");
    }

    public float getMaxSpeed() {
        return mContext.getFloat("max_speed");
    }

    public float getMaxPace() {
        return mContext.getFloat("max_pace");
    }

    public float getMinAltitude() {
        return mContext.getFloat("min_altitude");
    }

    public float getMaxAltitude() {
        return mContext.getFloat("max_altitude");
    }

    public float getSpeed() {
        return mContext.getFloat("speed");
    }

    public float getPace() {
        return mContext.getFloat("pace");
    }

    public float getCalorie() {
        return mContext.getFloat("calorie");
    }

    public SemExerciseSensorParam.AutoPauseStatus getAutoPauseStatus() {
        return (SemExerciseSensorParam.AutoPauseStatus) mContext.getSerializable("auto_pause_status");
    }

    public SemExerciseSensorParam.CoachingType getCoachingType() {
        return (SemExerciseSensorParam.CoachingType) mContext.getSerializable("coaching_type");
    }

    /**
     * Reads an int from "duration", separate from the long read by getWorkoutDuration.
     */
    public int getDuration() {
        return mContext.getInt("duration");
    }

    /**
     * Returned as a raw int; no enum maps it here.
     */
    public int getDataProvider() {
        return mContext.getInt("provider");
    }

    public long getTimestamp() {
        return mContext.getLong("timestamp");
    }

    /**
     * The per-point lists come from separate keys, and nothing here checks that they share a
     * length or match getLocCount.
     */
    public double[] getLatitudeList() {
        return mContext.getDoubleArray("lat_arr");
    }

    public double[] getLongitudeList() {
        return mContext.getDoubleArray("lon_arr");
    }

    public double[] getAltitudeList() {
        return mContext.getDoubleArray("alt_arr");
    }

    public double[] getSpeedList() {
        return mContext.getDoubleArray("spd_arr");
    }

    public double[] getDistanceList() {
        return mContext.getDoubleArray("dist_arr");
    }

    public double[] getStepPerMinList() {
        return mContext.getDoubleArray("spm_arr");
    }

    /**
     * Long arrays, unlike the double lists above; an absent key returns null.
     */
    public long[] getWorkoutDurationList() {
        return mContext.getLongArray("workout_dur_arr");
    }

    public long[] getElapsedTimeList() {
        return mContext.getLongArray("elaps_arr");
    }

    public int[] getAccuracyList() {
        return mContext.getIntArray("acc_arr");
    }

    /**
     * The stored value must itself be a GpsStatus array for the cast to succeed; an absent key
     * returns null.
     */
    public SemExerciseSensorParam.GpsStatus[] getGpsStatusList() {
        return (SemExerciseSensorParam.GpsStatus[]) mContext.getSerializable("gps_status_arr");
    }
}
