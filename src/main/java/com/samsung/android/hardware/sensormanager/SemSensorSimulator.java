/*
 * Replays recorded sensor scenarios through the sensor manager, one run per sensor type at a time.
 * startSimulate queues each request on a single worker thread, and requestSimulation counts the
 * lines of the chosen scenario file, registers listeners and asks the service to start. The
 * simulator then counts the events it receives in onEventChanged until that count is reached. A
 * shared map of running simulations decides when the service-wide simulation mode is switched on
 * and when it is switched off again.
 */
package com.samsung.android.hardware.sensormanager;

import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SemSensorSimulator implements SemSensorListener {
    /**
     * One worker thread runs requests in order, so the map check and the map insert in
     * requestSimulation never interleave between two requests.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * The sensor type number is appended as a directory name, and the files inside that directory
     * are the scenarios, chosen by index.
     */
    public final String basePath = "/vendor/etc/sensor/simulator/";
    /**
     * An entry for a sensor type means a simulation is running for it, and the entry is removed
     * when its last expected event arrives.
     */
    public final ConcurrentHashMap<Integer, SensorSimulation> simulationMap = new ConcurrentHashMap<>();

    public SemSensorManager manager;
    /**
     * Mirrors the mode last sent to the service, which lets adjustSimulationMode skip repeated
     * requests.
     */
    public boolean simulationMode = false;

    /**
     * Listener with empty callbacks, used only as the handle for mode and start requests sent on
     * sensor type 0.
     */
    public final SemSensorListener adjustListener = new SemSensorListener() {
        @Override
        public void onEventChanged(SemSensorEvent event) {
        }

        @Override
        public void onStatusChanged(int status, String message) {
        }
    };

    /**
     * The instance is built when Holder is first touched, so the manager is attached later by
     * setManager.
     */
    public static class Holder {
        public static final SemSensorSimulator instance = new SemSensorSimulator();
    }

    public enum Result {
        FAIL_SIMULATING,
        FAIL_NOT_SUPPORTED_SENSOR,
        FAIL_INVALID_SCENARIO,
        FAIL,
        SUCCESS
    }

    public interface SimulationResultCallback{
        void simulationEnd(Result result);
    }


    /**
     * Tracks how many events a run expects (dataSize, the line count of its file) and how many
     * have arrived so far (current).
     */
    public static class SensorSimulation {
        public int dataSize;
        public int current;
        public SemSensorListener listener;
        public SimulationResultCallback simulationResultCallback;

        public SensorSimulation(int dataSize, SemSensorListener semSensorListener, SimulationResultCallback simulationResultCallback) {
            this.dataSize = dataSize;
            this.current = 0;
            this.listener = semSensorListener;
            this.simulationResultCallback = simulationResultCallback;
        }
    }

    private SemSensorSimulator() {
    }

    /**
     * Returns null when no manager is set yet and the context is null.
     */
    public static SemSensorSimulator getInstance(Context context) {
        return Holder.instance.setManager(context);
    }

    /**
     * Returns at once, and the outcome is reported later through the callback from the worker
     * thread or from event delivery.
     */
    public void startSimulate(int sensorType, int scenario, SemSensorListener semSensorListener, SimulationResultCallback simulationResultCallback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                requestSimulation(sensorType, scenario, semSensorListener, simulationResultCallback);
            }
        });
    }

    /**
     * Synchronized and also called inside synchronized blocks, and Java locks are reentrant, so
     * there is no deadlock.
     */
    private synchronized void adjustSimulationMode(boolean mode) {
        if (simulationMode == mode) {
            return;
        }
        if (mode) {
            // The handle listener is registered on type 0 before its attribute is set, and it is
            // unregistered only after the off request has been sent.
            manager.registerListener(adjustListener, 0);
        }

        SemScontextSensorAttribute attribute = new SemScontextSensorAttribute();
        attribute.setSimulationMode(mode);
        manager.setAttribute(adjustListener, 0, attribute);

        simulationMode = mode;

        if (!mode) {
            manager.unregisterListener(adjustListener, 0);
        }
    }

    // Returns the line count of the scenario file, or -1 (no data for the sensor),
    // -2 (invalid scenario index) or -3 (read error).
    private int getScenarioSize(int sensorType, int scenario) {
        try {
            String targetPath = basePath + sensorType;
            File file = new File(targetPath);

            if (!file.exists()) {
                Log.e("sensor", "invalid simulator data path : " + targetPath);
                return -1;
            }

            // An index at or beyond the number of entries is rejected, so scenario 2 in a
            // directory with two files returns -2.
            if (scenario < 0 || file.listFiles() == null || file.listFiles().length <= scenario) {
                return -2;
            }

            file = file.listFiles()[scenario];

            Log.i("sensor", "simulation file name : " + file.getName());

            int dataSize = 0;

            // Each line counts as one expected event, and an empty file gives 0, so the run ends
            // on its first event.
            try (BufferedReader reader = new BufferedReader(new InputStreamReader((new FileInputStream(file)), StandardCharsets.UTF_8))) {
                String line = reader.readLine();
                while (line != null) {
                    dataSize++;
                    line = reader.readLine();
                }
            }

            return dataSize;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return -3;
    }

    private void requestSimulation(int sensorType, int scenario, SemSensorListener semSensorListener, SimulationResultCallback simulationResultCallback) {
        // A second request for a type that is already running is refused with FAIL_SIMULATING.
        if (simulationMap.get(sensorType) != null) {
            if (simulationResultCallback != null) {
                simulationResultCallback.simulationEnd(Result.FAIL_SIMULATING);
            }
            return;
        }

        int dataSize = getScenarioSize(sensorType, scenario);
        if (dataSize < 0) {
            if (simulationResultCallback != null) {
                Result result;
                switch (dataSize) {
                    case -1:
                        result = Result.FAIL_NOT_SUPPORTED_SENSOR;
                        break;
                    case -2:
                        result = Result.FAIL_INVALID_SCENARIO;
                        break;
                    case -3:
                        result = Result.FAIL;
                        break;
                    // getScenarioSize returns only -1, -2 or -3 when negative, so this branch is
                    // not reached.
                    default:
                        return;
                }
                simulationResultCallback.simulationEnd(result);
            }
            return;
        }

        // Mode stays on until the last running simulation ends in onEventChanged. The lock keeps
        // a run that ends meanwhile from turning it off before the new state is stored.
        SemScontextSensorAttribute attribute;
        synchronized (this) {
            adjustSimulationMode(true);

            attribute = new SemScontextSensorAttribute();
            // Marked so that the caller's listener and this simulator can both listen to the same
            // sensor type.
            attribute.setSingleToMultiClient();

            manager.registerListener(semSensorListener, sensorType);
            // Registering the simulator itself is what lets onEventChanged count the replayed
            // events.
            manager.registerListener(this, sensorType, attribute);

            SensorSimulation state = new SensorSimulation(dataSize, semSensorListener, simulationResultCallback);
            simulationMap.put(sensorType, state);
        }

        attribute = new SemScontextSensorAttribute();
        attribute.requestSimulation(sensorType, scenario);

        // The start request is sent after the state is stored, so events arriving at once find
        // their map entry.
        manager.setAttribute(adjustListener, 0, attribute);
    }

    private SemSensorSimulator setManager(Context context) {
        if (manager != null) {
            return this;
        }

        if (context == null) {
            return null;
        }
        // Fetched only once, and later calls with other contexts keep the first manager.
        manager = (SemSensorManager) context.getSystemService("sem_sensor");
        return this;
    }

    @Override
    public void onEventChanged(SemSensorEvent event) {
        int sensorType = event.getType();
        SensorSimulation simulationState = simulationMap.get(sensorType);
        if (simulationState == null) {
            return;
        }

        // With dataSize 3, the first two events only advance current, and the third one removes
        // the entry and reports SUCCESS.
        simulationState.current++;
        if (simulationState.current >= simulationState.dataSize) {
            simulationMap.remove(sensorType);
            // Both listeners registered in requestSimulation are removed before the callback runs.
            manager.unregisterListener(this, sensorType);
            manager.unregisterListener(simulationState.listener, sensorType);
            if (simulationState.simulationResultCallback != null) {
                simulationState.simulationResultCallback.simulationEnd(Result.SUCCESS);
            }
            synchronized (this) {
                // Simulation mode is turned off only when no other sensor type is still running.
                if (simulationMap.size() == 0) {
                    adjustSimulationMode(false);
                }
            }
        } else {
            simulationMap.put(sensorType, simulationState);
        }
    }

    @Override
    public void onStatusChanged(int status, String type) {

    }
}
