/*
 * Tests WChiSensorListener together with the SensorBuffer it fills, under Robolectric. A ten-float
 * sample reaches the listener's value channel only once linear acceleration, gyroscope and PPG
 * have all arrived, and the buffers are emptied after it. Repeated marker PPG readings produce one
 * "Not Initiated" log line until a real reading arrives. The buffer keeps at most windowSize
 * samples per stream and refuses stream names it does not know.
 */
package app.gesture.sensor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;

import com.samsung.android.hardware.sensormanager.SemHrRawSensorEvent;
import com.samsung.android.hardware.sensormanager.SemSensorManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSensor;

import java.util.stream.Collectors;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

@RunWith(RobolectricTestRunner.class)
public class SensorSamplingTest {
    /**
     * A raw green value that the listener counts as a marker reading rather than a real one.
     */
    private static final long NOT_INITIATED = 2097152L;

    /**
     * JUnit makes a new test instance for each test method, so every test starts with an empty
     * buffer and a fresh listener.
     */
    private final SensorBuffer buffer = new SensorBuffer();
    private final WChiSensorListener listener = new WChiSensorListener(
            RuntimeEnvironment.getApplication().getSystemService(SensorManager.class),
            buffer,
            new SemSensorManager());

    /**
     * Sends a raw PPG event of type 40 carrying only the green key through the same entry point
     * the Samsung sensor manager uses.
     */
    private void ppg(long green) {
        Bundle reading = new Bundle();
        reading.putLong("green", green);
        listener.onEventChanged(new SemHrRawSensorEvent(40, reading));
    }

    /**
     * Joins the "PPG is" messages with "|", so an empty string means nothing was logged and the
     * order of state changes stays visible.
     */
    private static String ppgLog() {
        return ShadowLog.getLogsForTag("[SGEST]").stream()
                .filter(item -> item.msg.startsWith("PPG is"))
                .map(item -> item.msg)
                .collect(Collectors.joining("|"));
    }

    /**
     * Suspends until the channel holds an element, so it must only be called once a sample is
     * known to have been sent.
     */
    private float[] receiveSample() throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> listener.getValueChannel().receive(continuation));
    }

    @Test
    public void sampleIsEmittedOnceAllThreeStreamsHaveData() throws Exception {
        listener.onSensorChanged(SensorEventBuilder.newBuilder(
                ShadowSensor.newInstance(Sensor.TYPE_LINEAR_ACCELERATION), new float[] {1f, 2f, 3f}).build());
        listener.onSensorChanged(SensorEventBuilder.newBuilder(
                ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE), new float[] {1f, 0.5f, 0f}).build());
        assertTrue(listener.getValueChannel().isEmpty());

        ppg(1200000L);

        // Layout: acceleration x, y, z; gyroscope scaled by 180/π (1 gives 57.2958, 0.5 gives
        // 28.6479, 0 stays 0); the green value; then three zeros.
        assertArrayEquals(new float[] {1f, 2f, 3f, 57.2958f, 28.6479f, 0f, 1200000f, 0f, 0f, 0f},
                receiveSample(), 0.001f);
        assertTrue(buffer.getAccX().isEmpty() && buffer.getGyrZ().isEmpty() && buffer.getPpg().isEmpty());
    }

    @Test
    public void tenMarkerReadingsMarkPpgAsNotInitiatedUntilARealOne() {
        // Nine markers log nothing, the tenth logs once, an eleventh logs nothing new, and a real
        // reading logs "Initiated"; all twelve readings, markers included, are buffered.
        for (int i = 0; i < 9; i++) {
            ppg(NOT_INITIATED);
        }
        assertEquals("", ppgLog());
        ppg(NOT_INITIATED);
        assertEquals("PPG is Not Initiated", ppgLog());
        ppg(NOT_INITIATED);
        assertEquals("PPG is Not Initiated", ppgLog());
        ppg(1200000L);
        assertEquals("PPG is Not Initiated|PPG is Initiated", ppgLog());
        assertEquals(12, buffer.getPpg().size());
    }

    @Test
    public void bufferKeepsTheNewestSamplesOfEachAcceptedStream() {
        // Adds windowSize + 1 samples, each accepted; the size stays windowSize, so sample 0 was
        // dropped and the head is sample 1, which is 1 × 57.2958.
        for (int i = 0; i <= buffer.windowSize; i++) {
            assertTrue(buffer.addSample("GYR_X", new float[] {i, 0f, 1f}));
        }
        assertEquals(buffer.windowSize, buffer.getGyrX().size());
        assertEquals(57.2958f, (Float) buffer.getGyrX().peek(), 0.001f);
        assertEquals(57.2958f, (Float) buffer.getGyrZ().peek(), 0.001f);

        // An unknown stream name returns false and stores nothing.
        assertFalse(buffer.addSample("LACC_Y", new float[] {1f, 2f, 3f}));
        assertTrue(buffer.getAccY().isEmpty());
        // clear empties both the per-axis queues and the buffers map.
        buffer.clear();
        assertTrue(buffer.getGyrX().isEmpty() && buffer.buffers.isEmpty());
    }
}
