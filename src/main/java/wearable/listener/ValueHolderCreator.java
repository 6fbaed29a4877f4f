package wearable.listener;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wearable.internal.zzeg;
import com.google.android.gms.wearable.internal.zzfo;

public final class ValueHolderCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = c.a.a.a.c.l.q.a_2.G(parcel);
        zzfo value = null;
        int code = 0;
        // Fields are read in parcel order until dataPosition reaches end. Only ids 2 and 3 are
        // stored.
        while (parcel.dataPosition() < end) {
            int header = c.a.a.a.c.l.q.a_2.z(parcel);
            int fieldId = c.a.a.a.c.l.q.a_2.u(header);
            if (fieldId != 2) {
                if (fieldId != 3) {
                    c.a.a.a.c.l.q.a_2.F(parcel, header);
                } else {
                    value = c.a.a.a.c.l.q.a_2.n(parcel, header, zzfo.CREATOR);
                }
            } else {
                code = c.a.a.a.c.l.q.a_2.B(parcel, header);
            }
        }
        c.a.a.a.c.l.q.a_2.t(parcel, end);
        // A missing field leaves code at 0 or value at null, and the object is built from those
        // defaults.
        return new zzeg(code, value);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzeg[size];
    }
}
