/*
 * Builds the command bundle for an activity tracker sensor and passes it to the superclass
 * setAttribute with the value 8. The add and remove methods keep the two activity sets disjoint
 * and never leave ADD and REMOVE in the command set together. FLUSH stays in the set once it is
 * added. The bundle's type entry holds whichever activity set the last add or remove wrote.
 */
package com.samsung.android.hardware.sensormanager;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.EnumSet;

public class SemActivityTrackerSensorAttribute extends SemSensorAttribute {
    public enum Cmd {
        FLUSH,
        ADD,
        REMOVE
    }

    public EnumSet<Cmd> mCmd = EnumSet.noneOf(Cmd.class);
    /**
     * An activity is in at most one of mAddActivity and mRemoveActivity, because add and remove
     * move it from one set to the other.
     */
    public EnumSet<SemActivityTrackerSensorParam.Activity> mAddActivity = EnumSet.noneOf(SemActivityTrackerSensorParam.Activity.class);
    public EnumSet<SemActivityTrackerSensorParam.Activity> mRemoveActivity = EnumSet.noneOf(SemActivityTrackerSensorParam.Activity.class);
    public Bundle mAttribute = null;

    public SemActivityTrackerSensorAttribute() {
    }

    /**
     * Only the superclass reads the parcel; the command and activity sets start empty and
     * mAttribute starts null.
     */
    public SemActivityTrackerSensorAttribute(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<SemActivityTrackerSensorAttribute> CREATOR = new Parcelable.Creator<SemActivityTrackerSensorAttribute>() {

        @Override
        public SemActivityTrackerSensorAttribute createFromParcel(Parcel in) {
            return new SemActivityTrackerSensorAttribute(in);
        }

        @Override
        public SemActivityTrackerSensorAttribute[] newArray(int size) {
            return new SemActivityTrackerSensorAttribute[size];
        }
    };

    public boolean add(SemActivityTrackerSensorParam.Activity activity) {
        if (mAttribute == null) {
            mAttribute = new Bundle();
        }

        mCmd.add(Cmd.ADD);
        // Switching to ADD drops a pending REMOVE, so the command set never holds both; FLUSH is
        // left as it is.
        if (mCmd.contains(Cmd.REMOVE)) {
            mCmd.remove(Cmd.REMOVE);
        }
        mAddActivity.add(activity);
        if (mRemoveActivity.contains(activity)) {
            mRemoveActivity.remove(activity);
        }

        mAttribute.putSerializable("cmd", mCmd);
        mAttribute.putSerializable("type", mAddActivity);

        super.setAttribute(8, mAttribute);

        return true;
    }

    public boolean flush() {
        if (mAttribute == null) {
            mAttribute = new Bundle();
        }

        mCmd.add(Cmd.FLUSH);

        mAttribute.putSerializable("cmd", mCmd);

        super.setAttribute(8, mAttribute);

        return true;
    }

    public boolean remove(SemActivityTrackerSensorParam.Activity activity) {
        if (mAttribute == null) {
            mAttribute = new Bundle();
        }

        mCmd.add(Cmd.REMOVE);
        if (mCmd.contains(Cmd.ADD)) {
            mCmd.remove(Cmd.ADD);
        }
        mRemoveActivity.add(activity);
        if (mAddActivity.contains(activity)) {
            mAddActivity.remove(activity);
        }

        mAttribute.putSerializable("cmd", mCmd);
        // Example: add(WALK), add(RUN), remove(WALK) ends with cmd {REMOVE} and type {WALK}, while
        // RUN stays in mAddActivity but is not written.
        mAttribute.putSerializable("type", mRemoveActivity);

        super.setAttribute(8, mAttribute);

        return true;
    }
}
