/*
 * Stand-in for play-services-wearable's internal zzeg, which the served package holds under
 * another meaning. It keeps what ValueHolderCreator reads: the code and the zzfo value.
 */
package com.google.android.gms.wearable.internal;

public class zzeg {
    public final int code;
    public final zzfo value;

    public zzeg(int code, zzfo value) {
        this.code = code;
        this.value = value;
    }
}
