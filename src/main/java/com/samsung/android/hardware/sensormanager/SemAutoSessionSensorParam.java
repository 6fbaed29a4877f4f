/*
 * Defines the exercise types an auto session sensor accepts and reports, and the session status
 * values reported in its events.
 */
package com.samsung.android.hardware.sensormanager;

public class SemAutoSessionSensorParam {
    public enum ExerciseType {
        NONE(0),
        AEROBICS(1),
        ELLIPTICAL(2),
        ROWING(3);

        public final int value;
        /**
         * Each value equals its index, so array[2] is ELLIPTICAL; setDuration in the attribute
         * class rejects NONE.
         */
        public final static ExerciseType[] array = ExerciseType.values();

        ExerciseType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static ExerciseType[] getArray() {
            return array;
        }
    }

    public enum Status {
        START(1),
        CONTINUE(2),
        END(3);

        public final int value;
        /**
         * Values start at 1, so status code v is array[v - 1].
         */
        public final static Status[] array = Status.values();

        Status(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static Status[] getArray() {
            return array;
        }
    }

}
