/*
 * Defines the integer codes the step-level sensor uses for its mode, session status, activity
 * type, pause state and live movement state. Each enum stores its code in value, which getValue
 * returns. Each also caches values() in array, so getArray returns one shared array in declaration
 * order instead of allocating a copy on each call.
 */
package com.samsung.android.hardware.sensormanager;

public class SemStepLevelSensorParam {
    /**
     * Mode
     *
     */
    public enum Mode {
        HEALTHY_PACE(0),
        HEALTHY_PACE_TIMER(1),
        /**
         * Code 2 is skipped, so REMAIN_TIME_TO_FINISH sits at array index 2 while its value is 3.
         */
        REMAIN_TIME_TO_FINISH(3),
        LIVE_STATUS(4);

        public final int value;
        public final static Mode[] array = values();

        private Mode(int i) {
            value = i;
        }

        public static Mode[] getArray() {
            return array;
        }
        public int getValue() {
            return value;
        }
    }

    /**
     * Status
     *
     */
    public enum Status {
        /**
         * The codes start at 1, so each value is one more than its ordinal: END has ordinal 2 and
         * value 3.
         */
        START(1),
        CONTINUE(2),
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
     * Activity Type
     *
     */
    public enum ActivityType {
        UNKNOWN(0),
        WALK(1),
        RUN(2);

        public final int value;
        public final static ActivityType[] array = values();

        private ActivityType(int i) {
            value = i;
        }

        public static ActivityType[] getArray() {
            return array;
        }
        public int getValue() {
            return value;
        }
    }

    /**
     * Pause Status
     *
     */
    public enum PauseStatus {
        PAUSE(1),
        RESUME(2);

        public final int value;
        public final static PauseStatus[] array = values();

        private PauseStatus(int i) {
            value = i;
        }

        public static PauseStatus[] getArray() {
            return array;
        }
        public int getValue() {
            return value;
        }
    }

    /**
     * Live Status
     *
     */
    public enum LiveStatus {
        /**
         * The codes match ActivityType for WALK and RUN, but 0 here is STOP rather than UNKNOWN.
         */
        STOP(0),
        WALK(1),
        RUN(2);

        public final int value;
        public final static LiveStatus[] array = values();

        private LiveStatus(int i) {
            value = i;
        }

        public static LiveStatus[] getArray() {
            return array;
        }
        public int getValue() {
            return value;
        }
    }

}
