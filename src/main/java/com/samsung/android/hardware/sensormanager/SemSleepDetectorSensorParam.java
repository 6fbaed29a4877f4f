/*
 * Groups the integer codes for the sleep detector's state and event kind. Each constant stores its
 * code in value, and getValue returns that code rather than the ordinal.
 */
package com.samsung.android.hardware.sensormanager;

public class SemSleepDetectorSensorParam {
    /**
     * Status
     *
     */
    public enum Status {
        GETUP(0),
        SLEEP(1);

        public final int value;
        public final static Status[] array = values();

        private Status(int i) {
            value = i;
        }

        public static Status[] getArray() {
            return array;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Event type
     *
     */
    public enum EventType {
        NORMAL(0),
        /**
         * The event codes jump from 0 to 98 and 99, so they cannot be used as array indexes.
         */
        FORCE_WAKEUP(98),
        FLUSH_END(99);

        public final int value;
        private EventType(int i) {
            value = i;
        }

        public int getValue() {
            return value;
        }
    }

}
