/*
 * Holds the enums for activity tracker sensors: Activity values used in events and in add/remove
 * requests, and the Accuracy levels reported with events.
 */
package com.samsung.android.hardware.sensormanager;

public class SemActivityTrackerSensorParam {
    public enum Activity {
        UNKNOWN(0),
        STATIONARY(1),
        WALK(2),
        RUN(3),
        VEHICLE(4),
        CYCLE(5),
        AIRPLANE(6),
        ALL(7);

        public final int value;
        /**
         * Cached once in declaration order; because each value equals its position, array[n] is
         * the constant whose value is n, so array[3] is RUN.
         */
        public final static Activity[] array = (Activity[]) Activity.values();

        Activity(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static Activity[] getArray() {
            return array;
        }
    }

    public enum Accuracy {
        LOW(0),
        MID(1),
        HIGH(2);

        public final int value;
        /**
         * Same layout as Activity.array, so array[2] is HIGH.
         */
        public final static Accuracy[] array = Accuracy.values();

        Accuracy(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static Accuracy[] getArray() {
            return array;
        }
    }
}
