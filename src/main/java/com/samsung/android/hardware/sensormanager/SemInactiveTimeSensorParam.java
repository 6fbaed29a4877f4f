/*
 * Defines the two enums exchanged with the inactive-time sensor. The attribute class stores a
 * PauseControl in its Bundle, and the event class reads a Status back from one; both travel as
 * serializable enum objects rather than as their int codes.
 */
package com.samsung.android.hardware.sensormanager;

/**
 * Parameters for Bio_Inactive Time Event.
 */
public class SemInactiveTimeSensorParam {
    /**
     * Pause Control for Bio-Inactive Time Sensor.
     */
    public enum PauseControl {
        PAUSE(0),
        RESUME_ACTIVE_STATUS(1),
        RESUME_INACTIVE_STATUS(2);

        public static final PauseControl[] array = values();

        public static PauseControl[] getArray() {
            return array;
        }

        PauseControl(int value) {
            this.value = value;
        }

        public final int value;

        public int getValue() {
            return value;
        }
    }

    /**
     * Status of Bio-Inactive Time Sensor.
     */
    public enum Status {
        /**
         * Codes start at 1, so a constant's array index and its value differ: START sits at index
         * 0 with value 1.
         */
        START(1), CONTINUE(2), END_WITH_STEP(3), END_WITH_DETACH(4), END_WITH_STRETCHING(5);

        public static final Status[] array = values();

        public static Status[] getArray() {
            return array;
        }

        Status(int value) {
            this.value = value;
        }

        public final int value;

        public int getValue() {
            return value;
        }
    }
}
