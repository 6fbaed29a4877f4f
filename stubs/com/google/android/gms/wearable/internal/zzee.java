/*
 * Stand-in for play-services-wearable's internal zzee, which the served package holds under
 * another meaning. It keeps what FdHolderCreator reads: the code and the file descriptor.
 */
package com.google.android.gms.wearable.internal;

import android.os.ParcelFileDescriptor;

public class zzee {
    public final int code;
    public final ParcelFileDescriptor parcelFileDescriptor;

    public zzee(int code, ParcelFileDescriptor parcelFileDescriptor) {
        this.code = code;
        this.parcelFileDescriptor = parcelFileDescriptor;
    }
}
