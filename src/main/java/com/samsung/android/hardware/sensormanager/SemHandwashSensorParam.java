/*
 * Holds the handwash status codes, FINISH 0 and STARTED 1, which match the ordinals; getArray
 * returns one cached array shared by all callers.
 */
package com.samsung.android.hardware.sensormanager;

public class SemHandwashSensorParam {

    public enum Status {
        FINISH(0x00),
        STARTED(0x01);

        public final int value;
        public static final Status[] array = values();

        private Status(int value) {
            this.value = value;
        }

        public static Status[] getArray() {
            return array;
        }

        public int getValue() {
            return value;
        }
    }
}
