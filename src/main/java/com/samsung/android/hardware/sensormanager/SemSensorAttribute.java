/*
 * Wraps a Bundle of per-type attribute Bundles so they can be sent through a Parcel. Each entry is
 * keyed by the decimal string of its integer type, and writeToParcel and the Parcel constructor
 * move the whole outer Bundle in one piece.
 */
package com.samsung.android.hardware.sensormanager;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class SemSensorAttribute implements Parcelable {
    /**
     * Outer map whose keys are type numbers rendered as strings, for example type 30 is stored
     * under "30", and whose values are nested Bundles.
     */
    public Bundle mAttribute;

    public SemSensorAttribute() {
        mAttribute = new Bundle();
    }
    
    public SemSensorAttribute(Parcel in) {
        mAttribute = new Bundle();
        // The Bundle created just above is replaced by whatever readFromParcel reads.
        readFromParcel(in);
    }
    
    public static final Creator<SemSensorAttribute> CREATOR = new Creator<SemSensorAttribute>() {
        @Override
        public SemSensorAttribute createFromParcel(Parcel in) {
            return new SemSensorAttribute(in);
        }

        @Override
        public SemSensorAttribute[] newArray(int size) {
            return new SemSensorAttribute[size];
        }
    };
    
    private void readFromParcel(Parcel in) {
        // The class's own loader is passed so that values inside the Bundle can be resolved when
        // it is unparcelled.
        mAttribute = in.readBundle(getClass().getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the nested Bundle stored for this type, or null when no entry exists under its
     * string key.
     */
    public Bundle getAttribute(int type) {
        String key = Integer.toString(type);
        if (!mAttribute.containsKey(key))
            return null;
        return mAttribute.getBundle(key);
    }

    public void setAttribute(int type, Bundle attribute) {
        // Replaces any earlier Bundle stored for the same type.
        mAttribute.putBundle(Integer.toString(type), attribute);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(mAttribute);
    }
    
}
