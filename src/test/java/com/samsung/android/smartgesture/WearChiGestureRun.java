/*
 * Replays a file of sensor readings through the WearChiGesture service under Robolectric, acting
 * as one client, and prints each gesture the client receives. It first puts a SemSensorManager in
 * place as the "sem_sensor" system service and adds a linear-acceleration sensor and a gyroscope
 * to the shadow sensor manager. Only then does it create and bind the service and register a
 * printing callback. Each "acc" and "gyro" line goes to the shadow sensor manager's listeners, and
 * each "ppg" line goes through SemSensorManager.dispatchEvent. After every sample it waits and
 * drains the main looper, and at the end it prints isEnabled before and after unregistering.
 */
package com.samsung.android.smartgesture;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;

import com.samsung.android.hardware.sensormanager.SemHrRawSensorEvent;
import com.samsung.android.hardware.sensormanager.SemSensorManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.nio.file.Files;
import java.nio.file.Paths;

import app.gesture.sensor.SmartGestureCallback;
import app.gesture.sensor.SmartGestureService;

/**
 * The start: runs the gesture service in Robolectric on a file of sensor readings, as a client on
 * the watch would use it, and prints what the client gets.
 * mvn -q test -Dtest=WearChiGestureRun -Dsamples=stubs/sensors.csv -DgestureType=1
 * Lines of the file: "acc,x,y,z" and "gyro,x,y,z" (radians per second), "ppg,green".
 */
@RunWith(RobolectricTestRunner.class)
public class WearChiGestureRun {
    /**
     * Pause after each dispatched sample. The final drain waits ten times this long, which is 200
     * ms.
     */
    private static final long PACE_MILLIS = 20;

    @Test
    public void run() throws Exception {
        // Both settings come from system properties with defaults. A gestureType that is not a
        // number throws NumberFormatException before any service is built.
        String samples = System.getProperty("samples", "stubs/sensors.csv");
        int gestureType = Integer.parseInt(System.getProperty("gestureType", "1"));

        // The host's part: the device's sensor services.
        Application application = RuntimeEnvironment.getApplication();
        // The sensor services are installed before buildService(...).create() below, so the
        // service can find them while it is being created.
        SemSensorManager semSensorManager = new SemSensorManager();
        ShadowContextImpl baseContext = Shadow.extract(application.getBaseContext());
        baseContext.setSystemService("sem_sensor", semSensorManager);
        ShadowSensorManager sensors = shadowOf(application.getSystemService(SensorManager.class));
        // Readings from "acc" lines go to a TYPE_LINEAR_ACCELERATION sensor, not to the raw
        // accelerometer.
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_LINEAR_ACCELERATION);
        Sensor gyroscope = ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE);
        sensors.addSensor(accelerometer);
        sensors.addSensor(gyroscope);

        WearChiGesture service = Robolectric.buildService(WearChiGesture.class).create().get();
        // The service is bound in process. queryLocalInterface below then returns the local stub,
        // not a proxy, which is why the cast can work.
        IBinder binder = service.onBind(new Intent(application, WearChiGesture.class));

        // The client's part.
        SmartGestureService gestureService = (SmartGestureService)
                binder.queryLocalInterface("com.samsung.android.smartgesture.ISmartGestureInterface");
        // The callback is a local stub, so asBinder returns the stub itself.
        SmartGestureCallback callback = new SmartGestureCallback.SmartGestureCallbackStub() {
            @Override
            public void onGesture(int type) {
                System.out.println("gesture " + type);
            }

            @Override
            public IBinder asBinder() {
                return this;
            }
        };
        // The gesture type is passed unchanged to registerCallback, and the last argument is a tag
        // naming this client.
        gestureService.registerCallback(callback, gestureType, "WearChiGestureRun");

        // The whole file is read into memory. For example, "acc,0.1,0.2,9.8" trims and splits into
        // ["acc","0.1","0.2","9.8"].
        for (String line : Files.readAllLines(Paths.get(samples))) {
            String[] fields = line.trim().split(",");
            // A blank line splits into [""], so it falls to default along with any unknown tag.
            // Its continue also skips the sleep and looper drain below.
            switch (fields[0]) {
                case "acc":
                    sensors.sendSensorEventToListeners(
                            SensorEventBuilder.newBuilder(accelerometer, values(fields)).build());
                    break;
                case "gyro":
                    sensors.sendSensorEventToListeners(
                            SensorEventBuilder.newBuilder(gyroscope, values(fields)).build());
                    break;
                case "ppg":
                    Bundle reading = new Bundle();
                    // The green value must parse as a long, for example "ppg,1200000". A decimal
                    // value throws NumberFormatException.
                    reading.putLong("green", Long.parseLong(fields[1]));
                    semSensorManager.dispatchEvent(new SemHrRawSensorEvent(40, reading));
                    break;
                default:
                    continue;
            }
            // The channel holds 10 samples and drops the rest: keep to the algorithm's pace.
            Thread.sleep(PACE_MILLIS);
            // Runs whatever has been posted to the main looper, so gestures reached during this
            // sample are printed before the next one.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A final, longer wait followed by a drain lets the last samples finish before the state
        // is printed.
        Thread.sleep(10 * PACE_MILLIS);
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("enabled " + gestureService.isEnabled());
        // The second print shows isEnabled after this client, the only one registered, is removed.
        gestureService.unregisterCallback(callback, gestureType, false);
        System.out.println("enabled " + gestureService.isEnabled());
    }

    /**
     * Takes fields 1 to 3 as x, y and z. A line with fewer than four fields throws
     * ArrayIndexOutOfBoundsException.
     */
    private static float[] values(String[] fields) {
        return new float[] {
                Float.parseFloat(fields[1]), Float.parseFloat(fields[2]), Float.parseFloat(fields[3])};
    }
}
