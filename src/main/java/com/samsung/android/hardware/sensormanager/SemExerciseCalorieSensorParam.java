/*
 * Defines the enums used by the exercise-calorie attribute and event: Control for setControl,
 * Gender for setProfile, and EventType and CoachingType for reading event bundles. Each constant
 * carries a fixed int through value and getValue. EventType and CoachingType cache values() in a
 * static array for getArray; Gender caches it but has no getter, and Control has no cached array.
 */
package com.samsung.android.hardware.sensormanager;

/** @hide */
public class SemExerciseCalorieSensorParam {

    /** @hide */
    public static enum Control {
        /**
         * Control values run from 1 to 4, but setControl stores the enum itself under "ctrl", not
         * this int.
         */
        START(1),
        STOP(2),
        PAUSE(3),
        RESUME(4);

        public final int value;

        /** @hide */
        private Control(int value) {
            this.value = value;
        }

        /** @hide */
        public int getValue() {
            return value;
        }
    }

    /** @hide */
    public static enum EventType {
        NORMAL(0),
        COACHING(1),
        FLUSH_END(2);

        public final int value;
        /**
         * Cached once, so getArray returns the same instance on every call rather than a fresh
         * copy from values().
         */
        public static final EventType[] array = EventType.values();

        /** @hide */
        private EventType(int value) {
            this.value = value;
        }

        /** @hide */
        public int getValue() {
            return value;
        }
        /** @hide */
        public static EventType[] getArray() {
            return array;
        }
    }

    /** @hide */
    public static enum Gender {
        MALE(1),
        FEMALE(2);

        public final int value;
        public static final Gender[] array = Gender.values();

        /** @hide */
        private Gender(int value) {
            this.value = value;
        }

        /** @hide */
        public int getValue() {
            return value;
        }
    }

    /** @hide */
    public static enum CoachingType {
        DURATION(1),
        CALORIES(2);

        public final int value;
        public static final CoachingType[] array = CoachingType.values();

        /** @hide */
        private CoachingType(int value) {
            this.value = value;
        }

        /** @hide */
        public int getValue() {
            return value;
        }
        /** @hide */
        public static CoachingType[] getArray() {
            return array;
        }
    }
}
