/*
 * Defines the Status enum that SemDynamicWorkoutSensorEvent reads from its bundle: START 1,
 * CONTINUE 2, END 3. Each value is exposed through value and getValue, and getArray returns one
 * cached copy of values().
 */
package com.samsung.android.hardware.sensormanager;

/** @hide */
public class SemDynamicWorkoutSensorParam {

    /** @hide */
    public static enum Status {
        START(1),
        CONTINUE(2),
        END(3);

        public final int value;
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
}
