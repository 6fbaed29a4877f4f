/*
 * Lists the outdoor swimming event and coaching codes that the event class casts from serializable
 * Bundle entries. Each constant keeps an int value, and array caches values() for getArray.
 */
package com.samsung.android.hardware.sensormanager;

/**
 * Parameters for Outdoor Swimming Tracker Event.
 */
public class SemOutdoorSwimmingSensorParam {
    /**
     * Event type for Outdoor Swimming Tracker.
     */
    public enum EventType {
        /**
         * Codes jump from 3 to 33, 34 and 99, so the seven constants span indices 0 to 6, and
         * FLUSH_END is array[6] with value 99.
         */
        WITH_GPS(0),
        WITH_GPS_BATCH(1),
        WITHOUT_GPS(2),
        COACHING(3),
        GPS_STATUS(33),
        GPS_LOCATION(34),
        FLUSH_END(99);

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
     * Coaching Type for Outdoor Swimming Tracker.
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
