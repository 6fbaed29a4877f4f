package wearable.listener;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.wearable.internal.zzee;

public final class FdHolderCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = c.a.a.a.c.l.q.a_2.G(parcel);
        int code = 0;
        ParcelFileDescriptor parcelFileDescriptor = null;
        // Fields are read in whatever order the parcel holds them, until dataPosition reaches end.
        // Only ids 2 and 3 are stored.
        while (parcel.dataPosition() < end) {
            int header = c.a.a.a.c.l.q.a_2.z(parcel);
            int fieldId = c.a.a.a.c.l.q.a_2.u(header);
            if (fieldId != 2) {
                if (fieldId != 3) {
                    c.a.a.a.c.l.q.a_2.F(parcel, header);
                } else {
                    parcelFileDescriptor = c.a.a.a.c.l.q.a_2.n(parcel, header, ParcelFileDescriptor.CREATOR);
                }
            } else {
                code = c.a.a.a.c.l.q.a_2.B(parcel, header);
            }
        }
        c.a.a.a.c.l.q.a_2.t(parcel, end);
        // A field missing from the parcel keeps its default, so the result can carry code 0 and a
        // null descriptor.
        return new zzee(code, parcelFileDescriptor);
    }

    @Override
    public final Object[] newArray(int size) {
        // Every entry of the returned array starts as null.
        return new zzee[size];
    }
}
