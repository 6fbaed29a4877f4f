/*
 * Reads a safe-parcel blob into a zzfe, walking each field header up to the end offset. Id 2 is an
 * int, ids 3 and 5 are strings and id 4 is a byte array. Unknown ids are skipped, so extra fields
 * from the writer do not break reading.
 */
package wearable.listener;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.wearable.internal.zzfe;

public final class PayloadCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String text = null;
        String otherText = null;
        int code = 0;
        byte[] bytes = null;
        // Fields may come in any order and are optional. Absent ones stay 0 or null, and a
        // repeated id keeps the last value read.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 2) {
                code = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 3) {
                text = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 4) {
                bytes = SafeParcelReader.createByteArray(parcel, header);
            } else if (fieldId == 5) {
                otherText = SafeParcelReader.createString(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor takes the int, the id 3 string, the bytes and the id 5 string, in that
        // order.
        return new zzfe(code, text, bytes, otherText);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzfe[size];
    }
}
