/*
 * Field setters that SensorComponentImpl uses to give a WChiGestureController its sensor listener,
 * its shared SensorBuffer and its GestureSession; each setter only assigns a field.
 */
package app.gesture.sensor.algorithm;

import app.gesture.sensor.SensorBuffer;
import app.gesture.sensor.WChiSensorListener;

public final class SessionInjector {

    public static void injectRunAlgorithm(final WChiGestureController instance, final GestureSession runAlgorithm) {
        instance.runAlgorithm = runAlgorithm;
    }

    public static void injectCore(final WChiGestureController instance, final SensorBuffer core) {
        instance.core = core;
    }

    public static void injectGestureSensor(final WChiGestureController instance, final WChiSensorListener gestureSensor) {
        instance.wChiSensor = gestureSensor;
    }
}
