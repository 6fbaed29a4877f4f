/*
 * Declares the enums exchanged with the exercise sensor. Each constant carries an explicit int
 * code in value, and getValue returns that code rather than the ordinal. Several codes skip
 * numbers or start at 1, e.g. EventType.FLUSH_END has ordinal 5 but value 7, so converting by
 * ordinal gives wrong codes. Enums with a static array field build values() once and hand out that
 * same array from getArray.
 */
package com.samsung.android.hardware.sensormanager;

public class SemExerciseSensorParam {

    public enum EventType {
        NORMAL(0),
        GPS_STATUS(1),
        GPS_LOCATION(2),
        AUTO_PAUSE_STATUS(3),
        COACHING(4),
        /**
         * No constant here has code 5 or 6.
         */
        FLUSH_END(7),
        ;

        public final int value;

        private EventType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum AutoPauseStatus {
        PAUSE(0x01),
        RESUME(0x02);

        public final int value;
        /**
         * Built once at class initialisation. Unlike values(), which returns a fresh copy on each
         * call, getArray returns this one instance, so writing into it changes what every later
         * caller sees.
         */
        public static final AutoPauseStatus[] array = values();

        private AutoPauseStatus(int value) {
            this.value = value;
        }

        public static AutoPauseStatus[] getArray() {
            return array;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Codes start at 1, so each value is its ordinal plus one, e.g. SPEED is 4 at ordinal 3.
     */
    public enum CoachingType {
        DURATION(0x01),
        CALORIE(0x02),
        DISTANCE(0x03),
        SPEED(0x04);

        public final int value;
        public static final CoachingType[] array = values();

        private CoachingType(int value) {
            this.value = value;
        }

        public static CoachingType[] getArray() {
            return array;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Codes run from 0 in declaration order, so value equals ordinal here.
     */
    public enum GpsStatus {
        NOT_FIXED(0x00),
        WEAK(0x01),
        NORMAL(0x02),
        STRONG(0x03),
        STOPPED(0x04);

        public final int value;
        public static final GpsStatus[] array = values();

        private GpsStatus(int value) {
            this.value = value;
        }

        public static GpsStatus[] getArray() {
            return array;
        }

        public int getValue() {
            return value;
        }
    }

    public enum AutoPauseControl {
        OFF(0x00),
        ON(0x01),
        ;

        public final int value;
        public static final AutoPauseControl[] array = values();

        private AutoPauseControl(int value) {
            this.value = value;
        }

        public static AutoPauseControl[] getArray() {
            return array;
        }

        public int getValue() {
            return value;
        }
    }

    public enum GpsControl {
        OFF(0x00),
        ON(0x01),
        ;

        public final int value;

        private GpsControl(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * These codes differ from AutoPauseStatus: PAUSE is 0 here but 1 there.
     */
    public enum PauseControl {
        PAUSE(0x00),
        RESUME(0x01),
        ;

        public final int value;

        private PauseControl(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Codes start at 1, so POWER_EFFICIENCY at ordinal 0 maps to 1.
     */
    public enum GpsMode {
        POWER_EFFICIENCY(0x01),
        HIGH_PERFORMANCE(0x02),
        ;

        public final int value;

        private GpsMode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum ExerciseType {
        WALK(0x00),
        RUNNING(0x01),
        CYCLE(0x02),
        HIKING(0x03),
        OTHERS(0x04),
        GOLF(0x05);

        public final int value;
        public static final ExerciseType[] array = values();

        private ExerciseType(int value) {
            this.value = value;
        }

        public static ExerciseType[] getArray() {
            return array;
        }

        public int getValue() {
            return value;
        }
    }
}
