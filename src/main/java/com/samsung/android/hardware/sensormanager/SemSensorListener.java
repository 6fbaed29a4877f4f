package com.samsung.android.hardware.sensormanager;

/**
 * Receives the events and status changes of the sensor types it is registered for.
 */
public interface SemSensorListener {
    void onEventChanged(SemSensorEvent event);

    void onStatusChanged(int status, String info);
}
