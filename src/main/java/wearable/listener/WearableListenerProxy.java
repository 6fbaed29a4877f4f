/*
 * Wraps a remote binder as a WearableListener by passing it, together with the listener descriptor
 * string, to its superclass constructor. It adds nothing else.
 */
package wearable.listener;

import android.os.IBinder;

import com.google.android.gms.internal.common.zza;

public final class WearableListenerProxy extends zza implements WearableListener {
    public WearableListenerProxy(IBinder remote) {
        super(remote, "com.google.android.gms.wearable.internal.IWearableListener");
    }
}
