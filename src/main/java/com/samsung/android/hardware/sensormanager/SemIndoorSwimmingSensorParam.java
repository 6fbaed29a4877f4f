/*
 * Holds the enums for indoor swimming events, which the event class casts from serializable Bundle
 * entries: EventType, CoachingType and an array of SwimType. Each constant carries an int code,
 * and array caches values() once, so getArray hands every caller the same array instead of a new
 * copy.
 */
package com.samsung.android.hardware.sensormanager;

/**
 * Parameters for Indoor Swimming Tracker Event.
 */
public class SemIndoorSwimmingSensorParam {
    /**
     * Event type for Indoor Swimming Tracker.
     */
    public enum EventType {
        /**
         * Codes skip 2, so COACHING sits at index 2 with value 3, and array[3] is out of range
         * rather than COACHING.
         */
        BATCH(0), FLUSH_END(1), COACHING(3);

        public static final EventType[] array = values();

        public static EventType[] getArray() {
            return array;
        }

        EventType(int value) {
            this.value = value;
        }

        public final int value;

        public int getValue() {
            return value;
        }
    }

    /**
     * Swimming type for Indoor Swimming Tracker.
     */
    public enum SwimType {
        /**
         * Here each value equals its position, from 0 for UNKNOWN through 5 for MEDLY.
         */
        UNKNOWN(0),
        CRAWL(1),
        BACK_STROKE(2),
        BREAST_STROKE(3),
        BUTTERFLY(4),
        MEDLY(5);

        public static final SwimType[] array = values();

        public static SwimType[] getArray() {
            return array;
        }

        SwimType(int value) {
            this.value = value;
        }

        public final int value;

        public int getValue() {
            return value;
        }
    }

    /**
     * Coaching Type for Indoor Swimming Tracker.
     */
    public enum CoachingType {
        DURATION(1), CALORIE(2), DISTANCE(3);

        public static final CoachingType[] array = values();

        public static CoachingType[] getArray() {
            return array;
        }

        CoachingType(int value) {
            this.value = value;
        }

        public final int value;

        public int getValue() {
            return value;
        }
    }
}
