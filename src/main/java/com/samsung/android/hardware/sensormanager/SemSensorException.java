/*
 * Checked exception carrying only a message.
 */
package com.samsung.android.hardware.sensormanager;

public class SemSensorException extends Exception {
    public SemSensorException(String message) {
        super(message);
    }
}
