/*
 * Defines the integer codes the stress sensor uses for operation mode, event type, stress level,
 * algorithm, activity flags and error codes. Each enum keeps its code in value for getValue and
 * caches values() in array. getArray therefore returns one shared array in declaration order, and
 * an entry's index often differs from its code.
 */
package com.samsung.android.hardware.sensormanager;

public class SemStressSensorParam {
    /**
     * Operation Mode
     *
     */
    public enum OperationMode {
        MANUAL (0),
        CONTINUOUS (1);

        public final int value;
        public final static OperationMode[] array = values();

        private OperationMode(int i) {
            value = i;
        }
        public static OperationMode[] getArray() {
            return array;
        }
        public int getValue() {
            return value;
        }
    }

    /**
     * Event type
     *
     */
    public enum EventType {
        MONITOR(1),
        HISTOGRAM(5),
        /**
         * FLUSH_END uses 99, the same code as FLUSH_END in the sleep detector's EventType, but the
         * two belong to different enum types.
         */
        FLUSH_END(99);

        public final int value;
        public final static EventType[] array = values();

        private EventType(int i) {
            value = i;
        }
        public static EventType[] getArray() {
            return array;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * INFO
     *
     */
    public enum Info {
        STRESS_LOW(0),
        STRESS_MIDDLE(1),
        STRESS_HIGH(2),
        /**
         * NOT_READY is 3 in both Info and Algorithm, while ActiveFlag and ErrorCode give their
         * NOT_READY the code 0.
         */
        NOT_READY(3);

        public final int value;
        public final static Info[] array = values();

        private Info(int i) {
            value = i;
        }

        public static Info[] getArray() {
            return array;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Algorithm
     *
     */
    public enum Algorithm {
        HR(0),
        HR_HRV(1),
        HR_HRV_PWA(2),
        NOT_READY(3);

        public final int value;
        public final static Algorithm[] array = values();

        private Algorithm(int i) {
            value = i;
        }

        public static Algorithm[] getArray() {
            return array;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Active Flag
     *
     */
    public enum ActiveFlag {
        /**
         * TIMEOUT is -1 here but 224 in ErrorCode, so the same name maps to a different code in
         * each enum.
         */
        TIMEOUT(-1),
        NOT_READY(0),
        SEDENTARY(1),
        ACTIVE(2),
        WALK_DETECTED(3),
        REPEAT_MOTION_DETECTED(4),
        HIGH_MOTION_DETECTED(8),
        RECOVERY(16),
        INVALID_HR(32),
        WRIST_OFF(64),
        /**
         * 96 is the sum of the INVALID_HR (32) and WRIST_OFF (64) codes, which equals 32 | 64.
         */
        INVALID_HR_AND_WRIST_OFF(96),
        SLEEP(128);

        public final int value;
        public final static ActiveFlag[] array = values();

        private ActiveFlag(int i) {
            value = i;
        }

        public static ActiveFlag[] getArray() {
            return array;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Error Code
     *
     */
    public enum ErrorCode {
        NONE(-2),
        ETC(-1),
        NOT_READY(0),
        INVALID_HR(32),
        WRIST_OFF(64),
        INVALID_HR_AND_WRIST_OFF(96),
        SLEEP(128),
        /**
         * 224 equals 32 + 64 + 128, the INVALID_HR, WRIST_OFF and SLEEP codes added together.
         */
        TIMEOUT(224);

        public final int value;
        public final static ErrorCode[] array = values();

        private ErrorCode(int i) {
            value = i;
        }

        public static ErrorCode[] getArray() {
            return array;
        }

        public int getValue() {
            return value;
        }
    }
}
