/*
 * Holds the Android Handler and the sensor managers, and builds the objects that
 * SensorComponentImpl injects into a WChiGestureController. One SensorBuffer is created with the
 * module and reused: getGestureCore returns it and every WChiSensorListener is constructed with
 * it, so the listener and the controller work on the same buffer. A new session or listener is
 * built on every call.
 */
package app.gesture.sensor.provider;

import android.hardware.SensorManager;
import android.os.Handler;

import com.samsung.android.hardware.sensormanager.SemSensorManager;

import app.gesture.sensor.SensorBuffer;
import app.gesture.sensor.WChiSensorListener;
import app.gesture.sensor.algorithm.GestureSession;
import kotlin.jvm.internal.Intrinsics;

public final class GestureModule {

    public SensorBuffer core;

    public SensorManager sensorManager;

    public SemSensorManager semSensorManager;

    public Handler mHandler;


    /**
     * Each argument is checked for null up front, and construction fails at once if one is null.
     */
    public GestureModule(final Handler handler, final SensorManager sensorManager, final SemSensorManager semSensorManager) {
        Intrinsics.checkNotNullParameter(handler, "mHandler");
        Intrinsics.checkNotNullParameter(sensorManager, "sensorManager");
        Intrinsics.checkNotNullParameter(semSensorManager, "semSensorManager");
        this.core = new SensorBuffer();
        this.sensorManager = sensorManager;
        this.semSensorManager = semSensorManager;
        this.mHandler = handler;
    }

    public final GestureSession provideSession() {
        return new GestureSession(this.mHandler);
    }

    public final SensorBuffer getGestureCore() {
        return this.core;
    }

    public final WChiSensorListener provideGesture() {
        return new WChiSensorListener(this.sensorManager, this.core, this.semSensorManager);
    }
}
