package app.gesture.sensor.algorithm;

import app.gesture.sensor.SensorBuffer;
import app.gesture.sensor.WChiSensorListener;

/**
 * Setters the sensor component calls, in this order: sensor listener, buffer, then the session as
 * runAlgorithm.
 */
public final class SessionInjector {

    public static void injectHandler(final WChiGestureController instance, final GestureSession handler) {
        instance.runAlgorithm = handler;
    }

    public static void injectCore(final WChiGestureController instance, final SensorBuffer core) {
        instance.config = core;
    }

    public static void injectGestureSensor(final WChiGestureController instance, final WChiSensorListener gestureSensor) {
        instance.wChiSensor = gestureSensor;
    }
}
