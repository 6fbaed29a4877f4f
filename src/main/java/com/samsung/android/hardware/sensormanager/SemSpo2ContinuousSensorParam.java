/*
 * Defines the Spo2 sensor's data-type and parameter-source codes, and getValue returns each
 * constant's stored code. The codes start at 1, so no value equals its ordinal: DATA_NORMAL has
 * ordinal 0 and value 1.
 */
package com.samsung.android.hardware.sensormanager;

public class SemSpo2ContinuousSensorParam {

    public enum DataType {
        DATA_NORMAL(1),
        ALGO_VERSION(2);

        public final int value;
        public final static DataType[] array = values();

        private DataType(int i) {
            value = i;
        }

        public static DataType[] getArray() {
            return array;
        }

        public int getValue() {
            return value;
        }
    }

    public enum ParameterSource {
        EXTERNAL(1),
        INTERNAL(2);

        public final int value;
        private ParameterSource(int i) {
            value = i;
        }

        public int getValue() {
            return value;
        }
    }

}
