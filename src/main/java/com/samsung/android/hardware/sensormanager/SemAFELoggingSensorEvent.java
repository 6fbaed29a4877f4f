/*
 * Read-only view of an AFE logging sensor event whose values arrive in a Bundle, with each getter
 * reading one key.
 */
package com.samsung.android.hardware.sensormanager;

import android.os.Bundle;

public class SemAFELoggingSensorEvent extends SemSensorEvent {
    public SemAFELoggingSensorEvent(int sensorId, Bundle context) {
        mSensorId = sensorId;
        mContext = context;
    }

    public int getAccuracy() {
        return mContext.getInt("accuracy");
    }

    /**
     * Returns null when the bundle has no chunk entry, while the int getters return 0 for a
     * missing key.
     */
    public byte[] getChunk() {
        return mContext.getByteArray("chunk");
    }

    public int getChunkNum() {
        return mContext.getInt("chunk_num");
    }

    public byte[] getInfo() {
        return mContext.getByteArray("info");
    }

    public int getSystick() {
        return mContext.getInt("systick");
    }
}
