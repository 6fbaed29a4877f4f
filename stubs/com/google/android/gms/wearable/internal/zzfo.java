/*
 * Stand-in for play-services-wearable's internal zzfo, which the served package holds under
 * another meaning. Nothing here reads its fields, so it is an empty safe-parcel object: CREATOR
 * reads the object and skips every field in it.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class zzfo implements Parcelable {
    public static final Creator<zzfo> CREATOR = new Creator<zzfo>() {
        @Override
        public zzfo createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                SafeParcelReader.skipUnknownField(parcel, SafeParcelReader.readHeader(parcel));
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new zzfo();
        }

        @Override
        public zzfo[] newArray(int size) {
            return new zzfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }
}
