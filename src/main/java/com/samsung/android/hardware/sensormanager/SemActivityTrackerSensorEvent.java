/*
 * Exposes an activity tracker event held in a Bundle, reading the activity and its accuracy as
 * enum constants.
 */
package com.samsung.android.hardware.sensormanager;

import android.os.Bundle;

public class SemActivityTrackerSensorEvent extends SemSensorEvent {
    public SemActivityTrackerSensorEvent(int sensorId, Bundle context) {
        mSensorId = sensorId;
        mContext = context;
    }

    public SemActivityTrackerSensorParam.Accuracy getAccuracy() {
        // getSerializable returns null for a missing key, and the cast throws ClassCastException
        // if the entry holds another type.
        return (SemActivityTrackerSensorParam.Accuracy) mContext.getSerializable("accuracy");
    }

    public SemActivityTrackerSensorParam.Activity getActivity() {
        return (SemActivityTrackerSensorParam.Activity) mContext.getSerializable("activity");
    }
}
