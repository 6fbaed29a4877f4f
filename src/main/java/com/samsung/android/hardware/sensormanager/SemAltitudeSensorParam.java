/*
 * Lists the event types of an altitude sensor with their numeric codes.
 */
package com.samsung.android.hardware.sensormanager;

public class SemAltitudeSensorParam {
    public enum EventType {
        WEATHER_INFO(1),
        BACKUP(2),
        OUTPUT(3);

        public final int value;
        /**
         * Values start at 1, so code v maps to array[v - 1]; for example, 3 maps to OUTPUT.
         */
        public final static EventType[] array = EventType.values();

        EventType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static EventType[] getArray() {
            return array;
        }
    }
}
