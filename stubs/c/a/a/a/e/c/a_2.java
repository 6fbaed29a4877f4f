/*
 * Stand-in for the play-services base proxy that WearableListenerProxy extends, a play-services
 * internal that can't be had under this name. It holds the remote binder and its descriptor.
 */
package c.a.a.a.e.c;

import android.os.IBinder;
import android.os.IInterface;

public class a_2 implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    public a_2(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
