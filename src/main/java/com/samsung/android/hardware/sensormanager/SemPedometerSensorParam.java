/*
 * Defines the enums whose constants carry int codes for the pedometer classes, including the type
 * returned by SemPedometerSensorEvent.getEventType.
 */
package com.samsung.android.hardware.sensormanager;

public class SemPedometerSensorParam {

    public static enum Gender {
        MALE(1),
        FEMALE(2);

        /**
         * values() is called once here, and getArray() returns this same array to every caller, so
         * it must not be written into.
         */
        public final static Gender[] array = Gender.values();
        public final int value;

        Gender(int value) {
            this.value = value;
        }

        public static Gender[] getArray() {
            return array;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Codes are not ordinals: HISTORY has ordinal 3 but value 0x100, i.e. 256, so compare through
     * getValue().
     */
    public static enum EventType {
        NORMAL(0),
        FLUSH_END(2),
        SCALE_FACTOR(3),
        HISTORY(0x100);

        public final int value;

        EventType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
