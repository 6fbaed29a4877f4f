/*
 * Holds the enums that label VO2 sensor events, covering the event kind and per-sample status
 * flags. Each constant carries an int code.
 */
package com.samsung.android.hardware.sensormanager;

public class SemVo2SensorParam {
    public enum EventType {
        NORMAL(0),
        FLUSH_END(1);
        
        public final int value;

        private EventType(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }
    }

    /**
     * Codes 1 to 128 are single bits, but WEAR_OFF is 240 (16+32+64+128) and CHECKING_VERSION is
     * 255, so masking a code with & matches several flags.
     */
    public enum Vo2MaxFlag {
        NOT_READY(0),
        NORMAL(1),
        HR_SPEED_NOT_STABLE(2),
        CACULATING_VO2MAX(4),
        LOW_SPEED(8),
        LOW_PERCENT_OF_MAX_HR(16),
        NOT_ENOUGH_TIME(32),
        LOW_QUALITY(64),
        NOT_STABLE_SPEED(128),
        WEAR_OFF(240),
        CHECKING_VERSION(255);
        
        /**
         * Cached once; getArray returns this same shared array rather than a fresh copy from
         * values().
         */
        public static final Vo2MaxFlag[] array = values();
        public final int value;

        private Vo2MaxFlag(int value) {
            this.value = value;
        }

        public static Vo2MaxFlag[] getArray() {
            return array;
        }

        public int getValue() {
            return this.value;
        }
    }

    public enum Vo2Flag {
        NOT_READY(0),
        NORMAL(1),
        INVALID_HR(2),
        INVALID_SPEED(4);
        
        public static final Vo2Flag[] array = values();
        public final int value;

        private Vo2Flag(int value) {
            this.value = value;
        }

        public static Vo2Flag[] getArray() {
            return array;
        }

        public int getValue() {
            return this.value;
        }
    }
}
