/*
 * Stand-in for the watch's "sem_sensor" system service (SemSensorManager), which can't be had off
 * the device. It keeps its listeners by sensor type and hands each event it is given to the
 * listeners of that event's type. It also does the device's part of a scenario simulation: on a
 * simulation request it replays the scenario file, one event of that type per line.
 */
package com.samsung.android.hardware.sensormanager;

import android.os.Bundle;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SemSensorManager {
    private static final String SCENARIO_PATH = "/vendor/etc/sensor/simulator/";

    private final Map<Integer, CopyOnWriteArrayList<SemSensorListener>> listeners = new ConcurrentHashMap<>();

    // The device replays a scenario on its own thread, as the hardware would send it.
    private final ExecutorService device = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "sem_sensor");
        thread.setDaemon(true);
        return thread;
    });

    /**
     * Returns 0 once the listener is registered for the type, -1 if it already was.
     */
    public int registerListener(SemSensorListener listener, int type) {
        CopyOnWriteArrayList<SemSensorListener> registered = listeners.computeIfAbsent(type, key -> new CopyOnWriteArrayList<>());
        return registered.addIfAbsent(listener) ? 0 : -1;
    }

    public int registerListener(SemSensorListener listener, int type, SemSensorAttribute attribute) {
        int result = registerListener(listener, type);
        setAttribute(listener, type, attribute);
        return result;
    }

    public void unregisterListener(SemSensorListener listener, int type) {
        List<SemSensorListener> registered = listeners.get(type);
        if (registered != null) {
            registered.remove(listener);
        }
    }

    /**
     * Takes the attribute's bundle under the given type. A simulation request starts the replay of
     * its scenario; mode attributes change nothing else here.
     */
    public boolean setAttribute(SemSensorListener listener, int type, SemSensorAttribute attribute) {
        Bundle bundle = attribute.getAttribute(type);
        if (bundle == null) {
            return false;
        }
        if ((bundle.getInt("cmd") & SemScontextSensorAttribute.CMD_SIMULATION_REQUEST) != 0) {
            int sensorType = bundle.getInt("simulation_sensor_type");
            int scenario = bundle.getInt("simulation_scenario_id");
            device.execute(() -> replay(sensorType, scenario));
        }
        return true;
    }

    /**
     * Hands the event to every listener registered for its type; a listener that unregisters
     * meanwhile does not stop the others from getting it.
     */
    public void dispatchEvent(SemSensorEvent event) {
        List<SemSensorListener> registered = listeners.get(event.getType());
        if (registered == null) {
            return;
        }
        for (SemSensorListener listener : registered) {
            listener.onEventChanged(event);
        }
    }

    private void replay(int sensorType, int scenario) {
        File[] files = new File(SCENARIO_PATH + sensorType).listFiles();
        if (files == null || scenario < 0 || scenario >= files.length) {
            Log.e("sensor", "no scenario " + scenario + " for sensor type " + sensorType);
            return;
        }
        try {
            for (String line : Files.readAllLines(files[scenario].toPath(), StandardCharsets.UTF_8)) {
                Bundle data = new Bundle();
                data.putString("data", line);
                dispatchEvent(new SemSensorEvent(sensorType, data));
            }
        } catch (IOException e) {
            Log.e("sensor", "scenario not readable: " + files[scenario], e);
        }
    }
}
