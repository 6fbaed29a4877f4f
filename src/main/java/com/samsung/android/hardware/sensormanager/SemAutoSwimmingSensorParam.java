/*
 * Defines the swimming modes and session status values carried in auto swimming sensor events.
 */
package com.samsung.android.hardware.sensormanager;

public class SemAutoSwimmingSensorParam {
    public enum Mode {
        POOL(0),
        OUTDOOR(1);

        public final int value;
        /**
         * Mode values equal their index, so array[1] is OUTDOOR.
         */
        public final static Mode[] array = Mode.values();

        Mode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static Mode[] getArray() {
            return array;
        }
    }

    public enum Status {
        START(1),
        CONTINUE(2),
        END(3);

        public final int value;
        /**
         * Status values start at 1, so code v is array[v - 1]; for example, 2 gives CONTINUE.
         */
        public final static Status[] array = Status.values();

        Status(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static Status[] getArray() {
            return array;
        }
    }

}
