/*
 * Defines the codes for a stair-tracking session's phase and for the kind of movement. getValue
 * returns each constant's code, and getArray returns a cached values() array in declaration order.
 */
package com.samsung.android.hardware.sensormanager;

public class SemStairTrackerSensorParam {
    /**
     * Status
     *
     */
    public enum Status {
        START(1),
        ONGOING(2),
        END(3);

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
     * Move Type
     *
     */
    public enum MoveType {
        STEP_UP(0),
        /**
         * The codes skip 1, so value and array index differ: getArray()[1] is STEP_DOWN, whose
         * value is 2.
         */
        STEP_DOWN(2),
        ELEVATOR_UP(3),
        ELEVATOR_DOWN(4);

        public final int value;
        public final static MoveType[] array = values();

        private MoveType(int i) {
            value = i;
        }

        public static MoveType[] getArray() {
            return array;
        }

        public int getValue() {
            return value;
        }
    }

}
