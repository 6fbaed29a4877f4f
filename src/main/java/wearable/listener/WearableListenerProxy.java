package wearable.listener;

import android.os.IBinder;

public final class WearableListenerProxy extends c.a.a.a.e.c.a_2 implements WearableListener {
    /**
     * The remote binder is paired with the listener descriptor string given here.
     */
    public WearableListenerProxy(IBinder remote) {
        super(remote, "com.google.android.gms.wearable.internal.IWearableListener");
    }
}
