/*
 * Static setters that place a context, the two sensor managers and a ClientRegistry into fields of
 * a given WearChiGesture instance, so its dependencies can be supplied from outside. Each setter
 * overwrites the one field it names and checks nothing.
 */
package app.gesture.sensor;

import android.content.Context;
import android.hardware.SensorManager;

import com.samsung.android.hardware.sensormanager.SemSensorManager;
import com.samsung.android.smartgesture.WearChiGesture;

public final class GestureInjector {
    public static void setContext(WearChiGesture instance, Context context) {
        instance.context = context;
    }

    public static void setSemSensorManager(WearChiGesture instance, SemSensorManager semSensorManager) {
        instance.semSensorManager = semSensorManager;
    }

    public static void setSensorManager(WearChiGesture instance, SensorManager sensorManager) {
        instance.sensorManager = sensorManager;
    }

    public static void setClientRegistry(WearChiGesture instance, ClientRegistry clientRegistry) {
        instance.clientRegistry = clientRegistry;
    }
}
