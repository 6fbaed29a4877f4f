package com.samsung.android.hardware.sensormanager;

import android.os.Bundle;

/**
 * Getters read keys of mContext. A missing numeric key gives 0, and a missing array or enum key
 * gives null.
 */
public class SemOutdoorSwimmingSensorEvent extends SemSensorEvent {
    /**
     * The "loc_" lists are read independently, so nothing here checks that latitude, longitude,
     * altitude, speed, distance and elapsed-time lists have equal lengths.
     */
    public SemOutdoorSwimmingSensorEvent(int id, Bundle eventData) {
        super();
        // getStrokePerMinList returns int[] from "spm", unlike the indoor event, which returns
        // float[] from "speed".
        this.mSensorId = id;
        // eventData is kept as given, so a null Bundle makes every getter throw
        // NullPointerException, and later changes to it show in later reads.
        this.mContext = eventData;
    }

    /**
     * Event occurrence time stamp.
     *
     * @return time stamp
     */
    public long getTimestamp() { return mContext.getLong("timestamp"); }

    /**
     * Event occurrence time stamps.
     *
     * @return time stamp list
     */
    public long[] getTimestampList() { return mContext.getLongArray("timestamps"); }

    /**
     * Number of logging data included in event.
     *
     * @return count
     */
    public int getLoggingCount() { return mContext.getInt("count"); }

    /**
     * Event type of the event.
     *
     * @return event type
     * @see SemOutdoorSwimmingSensorParam.EventType
     */
    public SemOutdoorSwimmingSensorParam.EventType getEventType() { return (SemOutdoorSwimmingSensorParam.EventType)mContext.getSerializable("event_type"); }

    /**
     * GPS status.
     *
     * @return GPS status
     */
    public int getGpsStatus() { return mContext.getInt("gps_status"); }

    /**
     * GPS latitude measurement.
     *
     * @return latitude
     */
    public double getLatitude() { return mContext.getDouble("latitude"); }

    /**
     * GPS longitude measurement.
     *
     * @return longitude
     */
    public double getLongitude() { return mContext.getDouble("longitude"); }

    /**
     * Recognized calorie consumption.
     *
     * @return calories
     */
    public float getCalorie() { return mContext.getFloat("calorie"); }

    /**
     * Recognized swimming stroke count.
     *
     * @return stroke count
     */
    public int getStrokeCount() { return mContext.getInt("stroke"); }

    /**
     * Swimming strokes per minute list.
     *
     * @return strokes per minute list
     */
    public int[] getStrokePerMinList() { return mContext.getIntArray("spm"); }

    /**
     * Swimming duration.
     *
     * @return duration
     */
    public int getDuration() { return mContext.getInt("duration"); }

    /**
     * Recognized swimming distance.
     *
     * @return distance
     */
    public int getDistance() { return mContext.getInt("distance"); }

    /**
     * Average swimming speed.
     *
     * @return average speed
     */
    public float getAverageSpeed() { return mContext.getFloat("average_speed"); }

    /**
     * Average swimming pace.
     *
     * @return average pace
     */
    public float getAveragePace() { return mContext.getFloat("average_pace"); }

    /**
     * Recognized swimming resting time.
     *
     * @return resting time
     */
    public int getRestingDuration() { return mContext.getInt("resting"); }

    /**
     * GPS latitude measurement list.
     *
     * @return latitude
     */
    public double[] getLatitudeList() { return mContext.getDoubleArray("loc_latitude"); }

    /**
     * GPS longitude measurement list.
     *
     * @return longitude
     */
    public double[] getLongitudeList() { return mContext.getDoubleArray("loc_longitude"); }

    /**
     * GPS altitude measurement list.
     *
     * @return altitude
     */
    public double[] getAltitudeList() { return mContext.getDoubleArray("loc_altitude"); }

    /**
     * GPS speed measurement list.
     *
     * @return speed
     */
    public float[] getSpeedList() { return mContext.getFloatArray("loc_speed"); }

    /**
     * Distance list of location measurements.
     *
     * @return distance
     */
    public int[] getDistanceList() { return mContext.getIntArray("loc_distance"); }

    /**
     * Elapsed time list of location measurements.
     *
     * @return elapsed time
     */
    public int[] getElapsedTimeList() { return mContext.getIntArray("loc_elapsed_time"); }

    /**
     * Coaching type of the event.
     *
     * @return coaching type
     * @see SemOutdoorSwimmingSensorParam.CoachingType
     */
    public SemOutdoorSwimmingSensorParam.CoachingType getCoachingType() { return (SemOutdoorSwimmingSensorParam.CoachingType)mContext.getSerializable("coaching_type"); }
}
