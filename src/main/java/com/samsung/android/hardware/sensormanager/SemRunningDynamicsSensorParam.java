/*
 * Defines the ControlType enum passed to SemRunningDynamicsSensorAttribute.setControl; codes run 1
 * to 4, each value its ordinal plus one, e.g. STOP is ordinal 3, value 4.
 */
package com.samsung.android.hardware.sensormanager;

public class SemRunningDynamicsSensorParam {

    public static enum ControlType {
        START(1),
        PAUSE(2),
        RESUME(3),
        STOP(4);

        public final static ControlType[] array = ControlType.values();
        public final int value;

        ControlType(int value) {
            this.value = value;
        }

        public static ControlType[] getArray() {
            return array;
        }

        public int getValue() {
            return value;
        }
    }
}
