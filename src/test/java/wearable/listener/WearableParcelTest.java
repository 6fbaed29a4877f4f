/*
 * Tests the parcel creators in wearable.listener that read safe-parcel objects into the zzfe, zzeg
 * and zzee types. Each test writes an object with SafeParcelWriter, rewinds the parcel and reads
 * it back with a creator. The tests check several things: fields are matched by id whatever their
 * order, unknown ids are skipped, absent fields keep defaults, nested parcelables are read, and
 * reading stops at the object's end. The last test checks that WearableListenerProxy returns the
 * binder it wraps.
 */
package wearable.listener;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Binder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.wearable.internal.zzee;
import com.google.android.gms.wearable.internal.zzeg;
import com.google.android.gms.wearable.internal.zzfe;
import com.google.android.gms.wearable.internal.zzfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class WearableParcelTest {

    /**
     * After writing, the position sits past the data. Resetting it to 0 makes the creator start at
     * the object header.
     */
    private static Parcel rewound(Parcel parcel) {
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void payloadIsReadFieldByFieldSkippingUnknownOnes() {
        Parcel parcel = Parcel.obtain();
        // The returned position is where finishObjectHeader later fills in the object's length.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // Fields go out of order: 5, an unknown 9, then 2, 3 and 4. The creator matches fields by
        // id and skips 9.
        SafeParcelWriter.writeString(parcel, 5, "other", false);
        SafeParcelWriter.writeLong(parcel, 9, 77L);
        SafeParcelWriter.writeInt(parcel, 2, 4);
        SafeParcelWriter.writeString(parcel, 3, "path", false);
        SafeParcelWriter.writeByteArray(parcel, 4, new byte[] {1, 2}, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
        // An int written after the object. Reading 1234 afterwards proves the creator stopped
        // exactly at the object's end.
        parcel.writeInt(1234);

        zzfe payload = (zzfe) new PayloadCreator().createFromParcel(rewound(parcel));

        assertEquals(4, payload.code);
        assertEquals("path", payload.text);
        assertArrayEquals(new byte[] {1, 2}, payload.bytes);
        assertEquals("other", payload.otherText);
        assertEquals(1234, parcel.readInt());
    }

    @Test
    public void fieldsLeftOutKeepTheirDefaults() {
        Parcel parcel = Parcel.obtain();
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // Only field 2 is written, so every other field keeps its default.
        SafeParcelWriter.writeInt(parcel, 2, 8);
        SafeParcelWriter.finishObjectHeader(parcel, header);

        zzeg holder = (zzeg) new ValueHolderCreator().createFromParcel(rewound(parcel));
        assertEquals(8, holder.code);
        assertNull(holder.value);

        // The same parcel, rewound again, is read by a second creator. Both creators take field 2
        // as the code.
        zzee fd = (zzee) new FdHolderCreator().createFromParcel(rewound(parcel));
        assertEquals(8, fd.code);
        assertNull(fd.parcelFileDescriptor);
    }

    @Test
    public void nestedObjectsAreRead() throws Exception {
        Parcel parcel = Parcel.obtain();
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, 3);
        // zzfo writes an empty object header, which its CREATOR reads back as a non-null value.
        SafeParcelWriter.writeParcelable(parcel, 3, new zzfo(), 0, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
        zzeg holder = (zzeg) new ValueHolderCreator().createFromParcel(rewound(parcel));
        assertEquals(3, holder.code);
        assertNotNull(holder.value);

        // A real temporary file gives ParcelFileDescriptor.open something to open. The try block
        // closes the descriptor, and finally deletes the file.
        File file = File.createTempFile("wearable", ".bin");
        try (ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)) {
            parcel = Parcel.obtain();
            header = SafeParcelWriter.beginObjectHeader(parcel);
            SafeParcelWriter.writeParcelable(parcel, 3, descriptor, 0, false);
            SafeParcelWriter.finishObjectHeader(parcel, header);
            zzee fd = (zzee) new FdHolderCreator().createFromParcel(rewound(parcel));
            assertNotNull(fd.parcelFileDescriptor);
            // Field 2 was not written, so the code stays 0.
            assertEquals(0, fd.code);
        } finally {
            file.delete();
        }
    }

    @Test
    public void listenerProxyWrapsTheRemoteBinder() {
        Binder remote = new Binder();
        assertSame(remote, new WearableListenerProxy(remote).asBinder());
    }
}
