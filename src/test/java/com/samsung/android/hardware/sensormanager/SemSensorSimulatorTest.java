/*
 * Tests SemSensorSimulator, a single instance shared across the run that replays CSV scenarios
 * found under basePath/<type>. A scenario is replayed as one SemSensorEvent per line, and then a
 * Result is passed to the given callback. MANAGER is installed as the "sem_sensor" system service
 * and pauses inside registerListener so that a test can catch the worker between runs. The tests
 * cover a plain replay, requests that cannot run, a second request for a type already running, and
 * a request that arrives while the previous run ends.
 */
package com.samsung.android.hardware.sensormanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

@RunWith(RobolectricTestRunner.class)
public class SemSensorSimulatorTest {
    /**
     * TYPE and OTHER_TYPE each get a scenario folder; TYPE + 1 gets none, so it counts as an
     * unsupported sensor.
     */
    private static final int TYPE = 990;
    private static final int OTHER_TYPE = TYPE + 2;
    // Set by a test to catch the worker while it registers a Recorder for OTHER_TYPE, and to see
    // simulation mode being turned off (the adjust listener leaving type 0).
    private static volatile CountDownLatch registering = new CountDownLatch(1);
    /**
     * Both latches are static and volatile, because MANAGER is static and the test thread swaps in
     * fresh latches while the worker reads them.
     */
    private static volatile CountDownLatch modeOff = new CountDownLatch(1);
    // The simulator is one instance for the whole run and keeps the first manager it is given.
    private static final SemSensorManager MANAGER = new SemSensorManager() {
        @Override
        public int registerListener(SemSensorListener listener, int type) {
            // Only a Recorder registering for OTHER_TYPE is held: it signals registering, then
            // waits up to 500 ms for modeOff, and the timeout keeps other tests from hanging.
            if (type == OTHER_TYPE && listener instanceof Recorder) {
                registering.countDown();
                try {
                    modeOff.await(500, TimeUnit.MILLISECONDS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            return super.registerListener(listener, type);
        }

        @Override
        public void unregisterListener(SemSensorListener listener, int type) {
            super.unregisterListener(listener, type);
            if (type == 0) {
                modeOff.countDown();
            }
        }
    };

    /**
     * Results and events arrive on the simulator's worker thread; the blocking queue and the
     * copy-on-write list let the test thread read them.
     */
    private final BlockingQueue<SemSensorSimulator.Result> results = new LinkedBlockingQueue<>();
    private final List<SemSensorEvent> events = new CopyOnWriteArrayList<>();
    private SemSensorSimulator simulator;
    private final List<Path> created = new ArrayList<>();

    private class Recorder implements SemSensorListener {
        @Override
        public void onEventChanged(SemSensorEvent event) {
            events.add(event);
        }

        @Override
        public void onStatusChanged(int status, String info) {
        }
    }

    @Before
    public void makeScenario() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        ((ShadowContextImpl) Shadow.extract(application.getBaseContext())).setSystemService("sem_sensor", MANAGER);
        // The simulator keeps the first manager it is given, so MANAGER must be static to serve
        // every test.
        simulator = SemSensorSimulator.getInstance(application);

        for (int type : new int[] {TYPE, OTHER_TYPE}) {
            // Walks up from the scenario folder to the topmost directory that does not exist yet,
            // so that removeScenario deletes only what this test made.
            Path folder = Paths.get(simulator.basePath, Integer.toString(type));
            Path top = folder;
            while (!Files.exists(top.getParent())) {
                top = top.getParent();
            }
            created.add(top);
            Files.createDirectories(folder);
            // One three-line file per folder gives three events; with a single file, index 0 is
            // the only valid scenario, which requestsThatCannotRunFail relies on.
            Files.write(folder.resolve("walk.csv"), List.of("1,2,3", "4,5,6", "7,8,9"));
        }
    }

    @After
    public void removeScenario() throws Exception {
        for (Path top : created) {
            if (Files.exists(top)) {
                try (Stream<Path> paths = Files.walk(top)) {
                    // Deletes paths in reverse order, so files are removed before the directories
                    // that hold them.
                    paths.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
                }
            }
        }
    }

    private SemSensorSimulator.Result nextResult() throws InterruptedException {
        // Returns null after 5 seconds, so a missing result fails the assertion instead of hanging
        // the test.
        return results.poll(5, TimeUnit.SECONDS);
    }

    private boolean simulationMode() {
        // Holding the simulator's monitor makes this read wait for any block synchronized on the
        // simulator to finish.
        synchronized (simulator) {
            return simulator.simulationMode;
        }
    }

    @Test
    public void scenarioIsReplayedOneEventALineThenSucceeds() throws Exception {
        simulator.startSimulate(TYPE, 0, new Recorder(), results::add);

        assertEquals(SemSensorSimulator.Result.SUCCESS, nextResult());
        assertEquals(3, events.size());
        assertEquals(TYPE, events.get(2).getType());
        // Each event carries one raw CSV line under "data".
        assertEquals("7,8,9", events.get(2).mContext.getString("data"));
        // Simulation mode can clear after SUCCESS is reported, so the test polls for up to 100 ×
        // 10 ms.
        for (int i = 0; i < 100 && simulationMode(); i++) {
            Thread.sleep(10);
        }
        assertFalse(simulationMode());
        assertTrue(simulator.simulationMap.isEmpty());
    }

    @Test
    public void requestsThatCannotRunFail() throws Exception {
        simulator.startSimulate(TYPE + 1, 0, new Recorder(), results::add);
        assertEquals(SemSensorSimulator.Result.FAIL_NOT_SUPPORTED_SENSOR, nextResult());

        // Scenario index 1 has no file in the TYPE folder, so it fails as an invalid scenario and
        // sends no events.
        simulator.startSimulate(TYPE, 1, new Recorder(), results::add);
        assertEquals(SemSensorSimulator.Result.FAIL_INVALID_SCENARIO, nextResult());
        assertTrue(events.isEmpty());
    }

    @Test
    public void secondRequestOfARunningTypeFails() throws Exception {
        CountDownLatch firstEvent = new CountDownLatch(1);
        CountDownLatch refused = new CountDownLatch(1);
        // The first run blocks inside its first event until the second request is refused, so the
        // refusal is reported before the first run's SUCCESS.
        simulator.startSimulate(TYPE, 0, new Recorder() {
            @Override
            public void onEventChanged(SemSensorEvent event) {
                super.onEventChanged(event);
                firstEvent.countDown();
                try {
                    refused.await(5, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }, results::add);
        assertTrue(firstEvent.await(5, TimeUnit.SECONDS));

        simulator.startSimulate(TYPE, 0, new Recorder(), result -> {
            results.add(result);
            refused.countDown();
        });

        assertEquals(SemSensorSimulator.Result.FAIL_SIMULATING, nextResult());
        assertEquals(SemSensorSimulator.Result.SUCCESS, nextResult());
    }

    @Test
    public void newRequestKeepsSimulationModeWhileTheLastRunEnds() throws Exception {
        // The latches are replaced because earlier tests may already have counted them down.
        registering = new CountDownLatch(1);
        modeOff = new CountDownLatch(1);
        List<Boolean> modes = new CopyOnWriteArrayList<>();
        // The first run's last event waits until the worker is registering the second request.
        simulator.startSimulate(TYPE, 0, new Recorder() {
            @Override
            public void onEventChanged(SemSensorEvent event) {
                super.onEventChanged(event);
                try {
                    if (events.size() == 3) {
                        registering.await(5, TimeUnit.SECONDS);
                    }
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }, results::add);
        // The second request arrives while the first run waits on its last event; every event of
        // the second run must see simulation mode still on, so the mode was never switched off
        // between the two runs.
        simulator.startSimulate(OTHER_TYPE, 0, new Recorder() {
            @Override
            public void onEventChanged(SemSensorEvent event) {
                modes.add(simulationMode());
            }
        }, results::add);

        assertEquals(SemSensorSimulator.Result.SUCCESS, nextResult());
        assertEquals(SemSensorSimulator.Result.SUCCESS, nextResult());
        assertEquals(List.of(true, true, true), modes);
    }
}
