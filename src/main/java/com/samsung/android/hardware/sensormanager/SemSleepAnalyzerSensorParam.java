/*
 * Lists the sleep analyzer event types together with their numeric codes.
 */
package com.samsung.android.hardware.sensormanager;

public class SemSleepAnalyzerSensorParam {
    public enum EventType {
        /**
         * Codes are set explicitly rather than taken from ordinal order, so FORCE_WAKEUP is 99,
         * not 1.
         */
        NORMAL(0), FORCE_WAKEUP(99);

        public final int value;

        EventType(int value) { this.value = value; }
        public int getValue() { return value; }
    }
}
