package com.samsung.android.hardware.sensormanager;

import android.os.Bundle;

/**
 * Getters read keys of mContext that often differ from their names. For example,
 * getStrokePerMinList reads "speed" and getStrokeList reads "stroke_array".
 */
public class SemIndoorSwimmingSensorEvent extends SemSensorEvent {
    /**
     * A missing numeric key gives 0, and a missing array or enum key gives null. A "swim_type"
     * value that is not a SwimType[] throws ClassCastException in getSwimTypeList.
     */
    public SemIndoorSwimmingSensorEvent(int id, Bundle eventData) {
        super();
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
     * @see SemIndoorSwimmingSensorParam.EventType
     */
    public SemIndoorSwimmingSensorParam.EventType getEventType() { return (SemIndoorSwimmingSensorParam.EventType)mContext.getSerializable("event_type"); }

    /**
     * Recognized calorie consumption.
     *
     * @return calories
     */
    public float getCalorie() { return mContext.getFloat("calorie"); }

    /**
     * Recognized calorie consumption list.
     *
     * @return calories
     */
    public float[] getCalorieList() { return mContext.getFloatArray("calorie_array"); }

    /**
     * Swimming stroke rate per minute.
     *
     * @return stroke per min
     */
    public float[] getStrokePerMinList() { return mContext.getFloatArray("speed"); }

    /**
     * Swimming pace.
     *
     * @return pace
     */
    public float[] getPaceList() { return mContext.getFloatArray("pace"); }

    /**
     * Swimming SWOLF.
     *
     * @return SWOLF
     */
    public float[] getSwolfList() { return mContext.getFloatArray("swolf"); }

    /**
     * Swimming stroke.
     *
     * @return stroke
     */
    public int[] getStrokeList() { return mContext.getIntArray("stroke_array"); }

    /**
     * Swimming stroke durations.
     *
     * @return duration list
     */
    public int[] getDurationList() { return mContext.getIntArray("durations"); }

    /**
     * Recognized swimming distance.
     *
     * @return distance
     */
    public int getDistance() { return mContext.getInt("distance"); }

    /**
     * Recognized swimming duration.
     *
     * @return duration
     */
    public int getDuration() { return mContext.getInt("duration"); }

    /**
     * Swimming interval rest durations.
     *
     * @return duration list
     */
    public int[] getPreRestList() { return mContext.getIntArray("pre_rest"); }

    /**
     * Recognized swimming type.
     *
     * @return swimming type
     * @see SemIndoorSwimmingSensorParam.SwimType
     */
    public SemIndoorSwimmingSensorParam.SwimType[] getSwimTypeList() { return (SemIndoorSwimmingSensorParam.SwimType[])mContext.getSerializable("swim_type"); }

    /**
     * Coaching type of the event.
     *
     * @return Coaching type
     * @see SemIndoorSwimmingSensorParam.CoachingType
     */
    public SemIndoorSwimmingSensorParam.CoachingType getCoachingType() { return (SemIndoorSwimmingSensorParam.CoachingType)mContext.getSerializable("coaching_type"); }

}
