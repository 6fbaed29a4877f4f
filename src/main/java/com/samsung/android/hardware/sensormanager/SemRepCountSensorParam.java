/*
 * Defines the enums that SemRepCountSensorAttribute puts into its bundle; each constant keeps an
 * int code in value and returns it from getValue().
 */
package com.samsung.android.hardware.sensormanager;

public class SemRepCountSensorParam {

    /**
     * Codes are sparse hexadecimal numbers, not ordinals: SQUAT has ordinal 2 but value 0x66
     * (102), and R_ and L_ pairs differ by one, e.g. 0x1F5 (501) and 0x1F6 (502). Mapping an int
     * back to a constant means scanning getArray() for a matching getValue().
     */
    public static enum ExerciseType {
        JUMPING_JACK(0x03),
        BURPEE_TEST(0x05),

        SQUAT(0x66),
        LUNGE(0x6F),

        BENCH_PRESS(0xC8),

        LAT_PULL_DOWN(0x135),

        DEADLIFT(0x13A),

        BACK_EXTENSION(0x145),

        BARBELL_SHOULDER_PRESS(0x191),

        DUMBBELL_FRONT_RAISE(0x195),
        DUMBBEL_LATERAL_RAISE(0x196),

        R_DUMBBEL_CURL(0x1F5),
        L_DUMBBEL_CURL(0x1F6),

        R_ARM_DUMBBEL_TRICEPS_EXTENSION(0x1FE),
        L_ARM_DUMBBEL_TRICEPS_EXTENSION(0x1FF),

        TWO_ARM_DUMBBEL_TRICEPS_EXTENSION(0x20C),

        CRUNCH(0x258),
        BENCH_SIT_UP(0x259),

        JUMP_ROPE(0x2C1),

        UPPER_TWIST(0x32F),
        FORWARD_TWIST(0x330);

        public final static ExerciseType[] array = ExerciseType.values();
        public final int value;

        ExerciseType(int value) {
            this.value = value;
        }

        public static ExerciseType[] getArray() {
            return array;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Unlike the other two enums this one has no cached array; here value matches ordinal.
     */
    public static enum PauseControl {
        PAUSE(0),
        RESUME(1);
    
        public final int value;
    
        PauseControl(int value) {
            this.value = value;
        }
    
        public int getValue() {
            return value;
        }
    }

    public static enum Position {
        LEFT_HAND(0),
        RIGHT_HAND(1);

        public final static Position[] array = Position.values();
        public final int value;

        Position(int value) {
            this.value = value;
        }

        public static Position[] getArray() {
            return array;
        }

        public int getValue() {
            return value;
        }
    }
}
