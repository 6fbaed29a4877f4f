/*
 * Defines the enums that SemDailyHrSensorEvent casts its bundle entries to: Status codes,
 * ActivityType (RESTING 0, CONTINUOUS 6) and EventType (NORMAL 0, FLUSH_END 6). Each constant
 * stores its int in value. Status and ActivityType cache values() in a static array returned by
 * getArray; EventType has no such array.
 */
package com.samsung.android.hardware.sensormanager;

/** @hide */
public class SemDailyHrSensorParam {

    /** @hide */
    public static enum Status {
        OK(1000),
        NONE(1001),
        MEASURED(1002),
        TIMEOUT(1003),
        RETRY(1004),
        NOT_STABLE(1005),
        NOT_MEASURED(1006),
        ATTACHED(1007),
        DETACHED(1008),
        NO_REQ(1009),
        TIMEOVER(1010);

        public final int value;
        /**
         * The codes run consecutively in declaration order from 1000 for OK to 1010 for TIMEOVER,
         * so array index i holds code 1000 + i.
         */
        public static final Status[] array = Status.values();

        /** @hide */
        private Status(int value) {
            this.value = value;
        }

        /** @hide */
        public int getValue() {
            return value;
        }
        /** @hide */
        public static Status[] getArray() {
            return array;
        }
    }

    /** @hide */
    public static enum ActivityType {
        RESTING(0),
        CONTINUOUS(6);

        public final int value;
        public static final ActivityType[] array = ActivityType.values();

        /** @hide */
        private ActivityType(int value) {
            this.value = value;
        }

        /** @hide */
        public int getValue() {
            return value;
        }
        /** @hide */
        public static ActivityType[] getArray() {
            return array;
        }
    }

    /** @hide */
    public static enum EventType {
        NORMAL(0),
        /**
         * FLUSH_END shares the int 6 with ActivityType.CONTINUOUS. The two enums are separate
         * types, so the equal values do not collide.
         */
        FLUSH_END(6);

        public final int value;

        /** @hide */
        private EventType(int value) {
            this.value = value;
        }

        /** @hide */
        public int getValue() {
            return value;
        }
    }
}
