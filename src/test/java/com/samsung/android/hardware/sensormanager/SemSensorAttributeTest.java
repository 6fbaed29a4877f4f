/*
 * Tests SemSensorAttribute subclasses, whose state is a Bundle of inner Bundles keyed by attribute
 * id. A later setter must keep the commands of earlier ones, and the AFE logging attribute must
 * come back equal after a Parcel round trip. Every setter that refuses a value must return false
 * and leave every key and value as it was. describe turns an attribute into a sorted text form so
 * that two bundles can be compared by content.
 */
package com.samsung.android.hardware.sensormanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.TreeSet;
import java.util.function.Predicate;

@RunWith(RobolectricTestRunner.class)
public class SemSensorAttributeTest {

    @Test
    public void laterSetterStillSendsEarlierCommandsAndTheyTravelInAParcel() {
        // Two setters on one attribute: the cmd set under id 22 must hold both OPTION and
        // LIBRARY_RATE, with each value under its own key.
        SemAFELoggingSensorAttribute attribute = new SemAFELoggingSensorAttribute();
        attribute.setOption(2, 7);
        attribute.setLibraryRate(40);

        Bundle sent = attribute.getAttribute(22);
        assertEquals(EnumSet.of(SemAFELoggingSensorAttribute.Cmd.OPTION, SemAFELoggingSensorAttribute.Cmd.LIBRARY_RATE),
                sent.getSerializable("cmd"));
        assertEquals(7, sent.getInt("value"));
        assertEquals(40, sent.getInt("library_rate"));

        Parcel parcel = Parcel.obtain();
        attribute.writeToParcel(parcel, 0);
        // The parcel is rewound before reading; without this, createFromParcel would start reading
        // at the end of the written data.
        parcel.setDataPosition(0);
        SemAFELoggingSensorAttribute copy = SemAFELoggingSensorAttribute.CREATOR.createFromParcel(parcel);
        // Compared through describe, because Bundle offers no value equality.
        assertEquals(describe(attribute), describe(copy));
        assertEquals(40, copy.getAttribute(22).getInt("library_rate"));

        SemScontextSensorAttribute scontext = new SemScontextSensorAttribute();
        scontext.setInjectorMode(true);
        scontext.setSimulationMode(true);
        // Checks the cmd integer that the injector and simulation setters leave together under
        // attribute 0.
        assertEquals(0x9, scontext.getAttribute(0).getInt("cmd"));
    }

    /** Every outer and inner key with its value, sorted, so that two bundles can be compared. */
    private static String describe(SemSensorAttribute attribute) {
        StringBuilder text = new StringBuilder();
        // Keys are sorted through TreeSet, so the text does not depend on the iteration order of
        // Bundle.keySet.
        for (String id : new TreeSet<>(attribute.mAttribute.keySet())) {
            Bundle inner = attribute.mAttribute.getBundle(id);
            text.append(id).append('{');
            for (String key : new TreeSet<>(inner.keySet())) {
                // Wrapping the value in an Object array makes arrays print their contents, for
                // example an int array {1, 2} gives "[[1, 2]]" and null gives "[null]", so arrays
                // compare by value.
                text.append(key).append('=').append(Arrays.deepToString(new Object[] {inner.get(key)}));
            }
            text.append('}');
        }
        return text.toString();
    }

    /**
     * Takes a snapshot, requires the setter to return false, then requires the snapshot to be
     * unchanged.
     */
    private static <A extends SemSensorAttribute> void assertRejected(A attribute, Predicate<A> setter) {
        String before = describe(attribute);
        assertFalse(setter.test(attribute));
        assertEquals(before, describe(attribute));
    }

    /**
     * First applies a value that must be accepted, so the rejection is checked against a bundle
     * that already holds data, and the two values bracket the limit.
     */
    private static <A extends SemSensorAttribute> void assertRejected(A attribute, Predicate<A> setter, Predicate<A> accepted) {
        assertEquals(true, accepted.test(attribute));
        assertRejected(attribute, setter);
    }

    @Test
    public void rejectedValuesLeaveTheBundleAsItWas() {
        // Bracketing pairs: library rate 10 is accepted and 20 refused; altitude duration 180 and
        // 179; auto swimming duration 600 and 601; HR offset data of 4 ints and 3 ints.
        assertRejected(new SemAFELoggingSensorAttribute(), a -> a.setLibraryRate(20), a -> a.setLibraryRate(10));
        assertRejected(new SemAltitudeSensorAttribute(), a -> a.setDuration(179), a -> a.setDuration(180));
        assertRejected(new SemAutoSessionSensorAttribute(), a -> a.setDuration(SemAutoSessionSensorParam.ExerciseType.NONE, 10));
        assertRejected(new SemAutoSwimmingSensorAttribute(), a -> a.setDuration(601), a -> a.setDuration(600));
        assertRejected(new SemAutoSwimmingSensorAttribute(), a -> a.setMode(2));
        // A negative first argument is refused; the next line refuses 0 where 1 is accepted for
        // the third argument.
        assertRejected(new SemCommonSensorAttribute(), a -> a.setProfile(-1, 60, 30, null));
        assertRejected(new SemCommonSensorAttribute(), a -> a.setProfile(170, 60, 0, null), a -> a.setProfile(170, 60, 1, null));
        assertRejected(new SemDailyHrSensorAttribute(), a -> a.setInterval(-1));
        assertRejected(new SemDynamicWorkoutSensorAttribute(), a -> a.setDuration(-1));
        assertRejected(new SemExternalBtSensorAttribute(), a -> a.setHr(60, 5, 0));
        assertRejected(new SemFallDetectionSensorAttribute(), a -> a.setMode(0));
        // Pedometer scale factor needs 20 ints, not 19, and stress histogram takes 44 longs, not
        // 45.
        assertRejected(new SemHrSensorAttribute(), a -> a.setOffsetData(new int[3]), a -> a.setOffsetData(new int[4]));
        assertRejected(new SemPedometerSensorAttribute(), a -> a.setProfile(170, 60, 0, null));
        assertRejected(new SemPedometerSensorAttribute(), a -> a.setScaleFactor(new int[19]), a -> a.setScaleFactor(new int[20]));
        assertRejected(new SemSLocationSensorAttribute(), a -> a.setData(new byte[0]));
        // Test mode 3 is accepted and 4 refused; VO2 tune value 101 is accepted and 102 refused.
        assertRejected(new SemSleepDetectorSensorAttribute(), a -> a.setTestMode(4, true), a -> a.setTestMode(3, true));
        assertRejected(new SemStressSensorAttribute(), a -> a.setHistogram(new long[45]), a -> a.setHistogram(new long[44]));
        assertRejected(new SemStressSensorAttribute(), a -> a.setTune(new int[36]));
        assertRejected(new SemVo2SensorAttribute(), a -> a.setPrevInfo(40f, 0, 101));
        assertRejected(new SemVo2SensorAttribute(), a -> a.setTuneValue(102, 0), a -> a.setTuneValue(101, 0));
        // Parameter arrays of lengths 2 and 1 are refused, as is a pair of lengths 1 and 2 with a
        // third argument of 30.
        assertRejected(new SemSpo2ContinuousSensorAttribute(), a -> a.setParameterValues(new int[2], new int[1]));
        assertRejected(new SemSpo2ContinuousSensorAttribute(), a -> a.setParameterValues(new int[1], new int[2], 30));
    }

    @Test
    public void rejectedExerciseValuesLeaveTheBundleAsItWas() {
        // Max heart rate 0 is accepted and −1 refused; most other cases here pass a negative
        // number or an array of the wrong length.
        assertRejected(new SemExerciseCalorieSensorAttribute(), a -> a.setMaxHeartRate(-1), a -> a.setMaxHeartRate(0));
        assertRejected(new SemExerciseCalorieSensorAttribute(), a -> a.setTargetCalorie(-1));
        assertRejected(new SemExerciseCalorieSensorAttribute(), a -> a.setProfile(170, -1, 30, null));
        assertRejected(new SemExerciseCalorieSensorAttribute(), a -> a.setProfile(170, 60, 0, null));
        assertRejected(new SemExerciseCalorieSensorAttribute(), a -> a.setCoachingTriggerParam(0, -1, false));
        assertRejected(new SemExerciseCalorieSensorAttribute(), a -> a.setOffsetData(new int[3]));
        assertRejected(new SemExerciseSensorAttribute(), a -> a.setCoachingTriggerParam(0, 0, 0, -1f, false));
        assertRejected(new SemExerciseSensorAttribute(), a -> a.setAutoPauseParam(1f, 0, -1));
        // Batch period 0 is accepted and −1 refused.
        assertRejected(new SemExerciseSensorAttribute(), a -> a.setBatchPeriod(-1), a -> a.setBatchPeriod(0));
        assertRejected(new SemExerciseSensorAttribute(), a -> a.setOffsetData(new int[15]));
        assertRejected(new SemInactiveTimeSensorAttribute(), a -> a.setDuration(-1));
        assertRejected(new SemInactiveTimeSensorAttribute(), a -> a.setEnableTime(-1, 0));
        assertRejected(new SemIndoorSwimmingSensorAttribute(), a -> a.setBatchLapCount(-1));
        assertRejected(new SemIndoorSwimmingSensorAttribute(), a -> a.setCoachingTriggerParam(0, 0, -1, false));
        // Indoor swimming mode 1 is accepted and 2 refused.
        assertRejected(new SemIndoorSwimmingSensorAttribute(), a -> a.setMode(2), a -> a.setMode(1));
        assertRejected(new SemIndoorSwimmingSensorAttribute(), a -> a.setOffsetData(new int[6]));
        assertRejected(new SemIndoorSwimmingSensorAttribute(), a -> a.setPoolLength(-1));
        assertRejected(new SemOutdoorSwimmingSensorAttribute(), a -> a.setMode(-1));
        // Outdoor swimming offset data of 5 ints is accepted and 3 ints refused.
        assertRejected(new SemOutdoorSwimmingSensorAttribute(), a -> a.setOffsetData(new int[3]), a -> a.setOffsetData(new int[5]));
        assertRejected(new SemOutdoorSwimmingSensorAttribute(), a -> a.setCoachingTriggerParam(-1, 0, 0, true));
    }
}
