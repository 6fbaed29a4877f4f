/*
 * Defines the heart-rate sensor codes as enums whose getValue returns an explicit int code, not
 * the ordinal. The codes often break from ordinal order: EventType.FLUSH_END is 0x63 (99) at
 * ordinal 1, Flag uses mostly negative codes, and OperationMode lists ON_DEMAND (2) before
 * CONTINUOUS (1).
 */
package com.samsung.android.hardware.sensormanager;

public class SemHrSensorParam {

    public enum EventType {
        NORMAL(0x00),
        FLUSH_END(0x63),
        ;

        public final int value;

        private EventType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Codes are sparse and mostly negative, e.g. DETACHED is -3 at ordinal 4, so finding a
     * constant from a code means comparing value across the array from getArray.
     */
    public enum Flag {
        NONE(0),
        FIND_HR(1),
        ATTACHED(-1),
        DETECT_MOVE(-2),
        DETACHED(-3),
        OBJECT(-5),
        LOW_RELIABILITY(-8),
        VERYLOW_RELIABILITY(-10),
        ELEVATED_HR_CANDIDATE(-11),
        LOW_HR_CANDIDATE(-13),
        ELEVATED_HR_FLUSH(-88),
        LOW_HR_FLUSH(-90),
        NODATA_FLUSH(-99),
        ;

        public final int value;
        public static final Flag[] array = values();

        private Flag(int value) {
            this.value = value;
        }

        public static Flag[] getArray() {
            return array;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Codes run from 0x00 to 0x12 in declaration order, so value equals ordinal, but the numbering
     * differs from the exercise ExerciseType, where WALK is 0 and RUNNING is 1.
     */
    public enum Type {
        RUNNING(0x00),
        WALK(0x01),
        CYCLE(0x02),
        HIKING(0x03),
        ELLIPTICAL(0x04),
        INDOOR_CYCLE(0x05),
        STEPPER(0x06),
        TREADMILL(0x07),
        PILATES(0x08),
        YOGA(0x09),
        LUNGE(0x0A),
        CRUNCH(0x0B),
        SQUAT(0x0C),
        BURPEE_TEST(0x0D),
        JUMPING_JACK(0x0E),
        PLANK(0x0F),
        ROWING_MACHINE(0x10),
        OTHER_WORKOUT(0x11),
        SWIMMING(0x12);

        public final int value;

        private Type(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum OperationMode {
        ON_DEMAND(0x02),
        CONTINUOUS(0x01);

        public final int value;

        private OperationMode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
