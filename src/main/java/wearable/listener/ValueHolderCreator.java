/*
 * Reads a safe-parcel blob into a zzeg. Field 2 is an int and field 3 is a nested parcelable built
 * by zzfo.CREATOR. Other ids are skipped, and absent fields stay 0 or null.
 */
package wearable.listener;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.wearable.internal.zzeg;
import com.google.android.gms.wearable.internal.zzfo;

public final class ValueHolderCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        zzfo value = null;
        int code = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 2) {
                if (fieldId != 3) {
                    SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    // The nested object is read within its own field, and the loop then continues
                    // at the next header.
                    value = SafeParcelReader.createParcelable(parcel, header, zzfo.CREATOR);
                }
            } else {
                code = SafeParcelReader.readInt(parcel, header);
            }
        }
        // Throws if the read position does not sit at the end recorded by the object header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzeg(code, value);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzeg[size];
    }
}
