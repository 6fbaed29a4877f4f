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
    private static final int TYPE = 990;
    // The simulator is one instance for the whole run and keeps the first manager it is given.
    private static final SemSensorManager MANAGER = new SemSensorManager();

    private final BlockingQueue<SemSensorSimulator.Result> results = new LinkedBlockingQueue<>();
    private final List<SemSensorEvent> events = new CopyOnWriteArrayList<>();
    private SemSensorSimulator simulator;
    private Path created;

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
        simulator = SemSensorSimulator.getInstance(application);

        Path folder = Paths.get(simulator.basePath, Integer.toString(TYPE));
        created = folder;
        while (!Files.exists(created.getParent())) {
            created = created.getParent();
        }
        Files.createDirectories(folder);
        Files.write(folder.resolve("walk.csv"), List.of("1,2,3", "4,5,6", "7,8,9"));
    }

    @After
    public void removeScenario() throws Exception {
        try (Stream<Path> paths = Files.walk(created)) {
            paths.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
        }
    }

    private SemSensorSimulator.Result nextResult() throws InterruptedException {
        return results.poll(5, TimeUnit.SECONDS);
    }

    private boolean simulationMode() {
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
        assertEquals("7,8,9", events.get(2).mContext.getString("data"));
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

        simulator.startSimulate(TYPE, 1, new Recorder(), results::add);
        assertEquals(SemSensorSimulator.Result.FAIL_INVALID_SCENARIO, nextResult());
        assertTrue(events.isEmpty());
    }

    @Test
    public void secondRequestOfARunningTypeFails() throws Exception {
        CountDownLatch firstEvent = new CountDownLatch(1);
        CountDownLatch refused = new CountDownLatch(1);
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
}
