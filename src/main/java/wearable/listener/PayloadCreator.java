package wearable.listener;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wearable.internal.zzfe;

public final class PayloadCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = c.a.a.a.c.l.q.a_2.G(parcel);
        String text = null;
        String otherText = null;
        int code = 0;
        byte[] bytes = null;
        // Ids 2 to 5 are stored; any other id falls to the last branch. Both string fields use the
        // same reader, so only the id tells them apart.
        while (parcel.dataPosition() < end) {
            int header = c.a.a.a.c.l.q.a_2.z(parcel);
            int fieldId = c.a.a.a.c.l.q.a_2.u(header);
            if (fieldId == 2) {
                code = c.a.a.a.c.l.q.a_2.B(parcel, header);
            } else if (fieldId == 3) {
                text = c.a.a.a.c.l.q.a_2.o(parcel, header);
            } else if (fieldId == 4) {
                bytes = c.a.a.a.c.l.q.a_2.g(parcel, header);
            } else if (fieldId == 5) {
                otherText = c.a.a.a.c.l.q.a_2.o(parcel, header);
            } else {
                c.a.a.a.c.l.q.a_2.F(parcel, header);
            }
        }
        c.a.a.a.c.l.q.a_2.t(parcel, end);
        // Argument order is code, field 3, field 4, field 5. Swapping text and otherText would
        // compile and silently mix them up.
        return new zzfe(code, text, bytes, otherText);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzfe[size];
    }
}
