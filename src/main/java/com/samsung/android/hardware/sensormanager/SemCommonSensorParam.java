/*
 * Holds the enums whose constants SemCommonSensorAttribute writes into its bundle: Gender (MALE 1,
 * FEMALE 2) and Unit (SI 1, UCSC 2). Each constant carries a fixed int through value and getValue.
 */
package com.samsung.android.hardware.sensormanager;

/** @hide */
public class SemCommonSensorParam {

    /** @hide */
    public static enum Gender {
        MALE(1),
        FEMALE(2);

        public final int value;
        /**
         * Cached once from values(), so getArray returns the same array instance on every call
         * instead of a fresh copy.
         */
        public static final Gender[] array = Gender.values();

        /** @hide */
        private Gender(int value) {
            this.value = value;
        }

        /** @hide */
        public int getValue() {
            return value;
        }
        /** @hide */
        public static Gender[] getArray() {
            return array;
        }
    }

    /** @hide */
    public static enum Unit {
        SI(1),
        UCSC(2);

        public final int value;
        public static final Unit[] array = Unit.values();

        /** @hide */
        private Unit(int value) {
            this.value = value;
        }

        /** @hide */
        public int getValue() {
            return value;
        }
        /** @hide */
        public static Unit[] getArray() {
            return array;
        }
    }
}
