/*
 * Rebuilds a zzee from a safe-parcel blob by reading tagged fields up to the object's end. Field 2
 * is an int, field 3 is a ParcelFileDescriptor, and any other field id is skipped. Fields that
 * never appear keep 0 or null, and ensureAtEnd throws if reading stopped anywhere but the recorded
 * end.
 */
package wearable.listener;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.wearable.internal.zzee;

public final class FdHolderCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int code = 0;
        ParcelFileDescriptor parcelFileDescriptor = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 2) {
                if (fieldId != 3) {
                    SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    parcelFileDescriptor = SafeParcelReader.createParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
                }
            } else {
                code = SafeParcelReader.readInt(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzee(code, parcelFileDescriptor);
    }

    @Override
    public final Object[] newArray(int size) {
        // Only allocates the array; every slot starts as null.
        return new zzee[size];
    }
}
