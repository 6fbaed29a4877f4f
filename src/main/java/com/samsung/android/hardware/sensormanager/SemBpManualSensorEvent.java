/*
 * Wraps the Bundle delivered with a sensor event and offers typed readers for its integer entries:
 * three agc setting values, a validity flag, a green raw sample and three accelerometer axes. Each
 * getter looks up one fixed key, and a missing key yields Bundle's default of 0.
 */
package com.samsung.android.hardware.sensormanager;

import android.os.Bundle;

/** @hide */
public class SemBpManualSensorEvent extends SemSensorEvent {

	/**
	 * Stores the id and bundle in fields inherited from SemSensorEvent. Every getter reads from
	 * this bundle, so a null context fails on the first read.
	 */
	public SemBpManualSensorEvent(int sensorId, Bundle context) {
	   mSensorId = sensorId;
	   mContext = context;
	}

   /** @hide */
    public int getAgcCurrent() {
    	return mContext.getInt("agc_current_set_value");
    }
 
     /** @hide */
    public int getIOffset() {
    	return mContext.getInt("agc_ioffset_set_value");
    }
 
     /** @hide */
    public int getTia() {
    	return mContext.getInt("agc_tia_set_value");
    }
 
     /** @hide */
    public int getFlag() {
    	return mContext.getInt("agc_valid_flag");
    }
 
     /** @hide */
    public int getGreenRaw() {
    	return mContext.getInt("green_raw");
    }
 
     /** @hide */
    public int getAccX() {
    	return mContext.getInt("acc_x");
    }
 
     /** @hide */
    public int getAccY() {
    	return mContext.getInt("acc_y");
    }
 
     /** @hide */
    public int getAccZ() {
    	return mContext.getInt("acc_z");
    }
}
