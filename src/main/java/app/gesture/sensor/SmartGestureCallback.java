/*
 * Binder interface that delivers a detected gesture type to a client, with the usual stub and
 * proxy pair. asInterface turns a received binder into a SmartGestureCallback. It returns the
 * in-process object when the binder has one for this descriptor, and otherwise wraps the binder in
 * a proxy. The proxy's onGesture writes the descriptor token and the gesture type into a parcel
 * and sends it as transaction 1 without waiting for a reply.
 */
package app.gesture.sensor;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public interface SmartGestureCallback extends IInterface {

    void onGesture(int gestureType);

    abstract class SmartGestureCallbackStub extends Binder implements SmartGestureCallback {
        public static SmartGestureCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // queryLocalInterface finds an object only when the binder lives in this process and
            // was attached under this exact descriptor.
            IInterface obj = binder.queryLocalInterface("com.samsung.android.smartgesture.ISmartGestureCallback");
            if (obj == null || !(obj instanceof SmartGestureCallback)) {
                return new SmartGestureCallbackProxy(binder);
            }
            return (SmartGestureCallback) obj;
        }

        public static SmartGestureCallback getDefaultImpl() {
            return SmartGestureCallbackProxy.defaultImpl;
        }

        public static class SmartGestureCallbackProxy implements SmartGestureCallback {

            /**
             * Static fallback that onGesture uses when transact reports the call was not handled.
             * It stays null unless something assigns it.
             */
            public static SmartGestureCallback defaultImpl;

            public IBinder remote;

            public SmartGestureCallbackProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public void onGesture(int gestureType) {
                try {
                    Parcel obtain = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken("com.samsung.android.smartgesture.ISmartGestureCallback");
                        // The receiver must read the token first and then one int, in that order.
                        obtain.writeInt(gestureType);
                        // A one-way call passes no reply parcel. The default implementation is
                        // used only when transact returns false.
                        if (this.remote.transact(1, obtain, null, IBinder.FLAG_ONEWAY)) {
                            return;
                        }
                        if (SmartGestureCallbackStub.getDefaultImpl() != null) {
                            SmartGestureCallbackStub.getDefaultImpl().onGesture(gestureType);
                        }
                    } finally {
                        // The parcel goes back to the pool on every path, including when transact
                        // throws.
                        obtain.recycle();
                    }
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            // Rethrows checked exceptions (such as RemoteException) without declaring them.
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }

            public IBinder asBinder() {
                return this.remote;
            }
        }
    }
}
