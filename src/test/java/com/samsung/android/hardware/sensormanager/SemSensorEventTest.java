/*
 * Checks that SemSensorEvent subclasses read their values straight from their Bundle. Stored keys
 * come back as stored, and enum constants keep their identity. Missing keys give 0, 0f, 0L or
 * null.
 */
package com.samsung.android.hardware.sensormanager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SemSensorEventTest {

    @Test
    public void eventReadsItsBundleAndDefaultsForMissingKeys() {
        Bundle data = new Bundle();
        data.putInt("total_count", 2);
        data.putSerializable("event_type", SemHrSensorParam.EventType.FLUSH_END);
        data.putIntArray("bpm", new int[] {61, 64});
        data.putSerializable("flag", new SemHrSensorParam.Flag[] {SemHrSensorParam.Flag.ATTACHED});
        // getType returns the type passed to the constructor, here 24.
        SemHrSensorEvent event = new SemHrSensorEvent(24, data);

        assertEquals(24, event.getType());
        assertEquals(2, event.getLoggingCount());
        assertSame(SemHrSensorParam.EventType.FLUSH_END, event.getEventType());
        assertEquals(0x63, event.getEventType().getValue());
        assertArrayEquals(new int[] {61, 64}, event.getBpmList());
        // The ATTACHED flag reports −1 from getValue.
        assertEquals(-1, event.getFlagList()[0].getValue());
        assertNull(event.getRriList());

        // An empty bundle gives the default of each getter's type instead of throwing.
        SemExerciseSensorEvent empty = new SemExerciseSensorEvent(2, new Bundle());
        assertEquals(0, empty.getStepCount());
        assertEquals(0f, empty.getTotalDistance(), 0f);
        assertEquals(0L, empty.getWorkoutDuration());
        assertNull(empty.getEventType());
    }
}
