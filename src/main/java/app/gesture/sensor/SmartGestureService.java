/*
 * Binder interface through which clients ask whether gestures are enabled, register or unregister
 * a callback for gesture types, and set an event pair or tag. The stub attaches itself under its
 * descriptor. onTransact decodes each incoming parcel by transaction code, checks the descriptor
 * token, reads the arguments in the order the sender wrote them and calls the matching abstract
 * method. Callbacks arrive as binders and are wrapped through SmartGestureCallbackStub.asInterface
 * before use.
 */
package app.gesture.sensor;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface SmartGestureService extends IInterface {
    boolean isEnabled();

    void registerCallback(SmartGestureCallback smartGestureCallback, int gestureType, String name) throws RemoteException;

    void setEventPair(String first, String second);

    void setEventTag(String tag);

    void unregisterCallback(SmartGestureCallback smartGestureCallback, int gestureType, boolean isGestureTypeSame);

    abstract class SmartGestureServiceStub extends Binder implements SmartGestureService {

        public SmartGestureServiceStub() {
            // Attaching lets queryLocalInterface return this object to callers in the same
            // process, so those callers skip parceling.
            attachInterface(this, "com.samsung.android.smartgesture.ISmartGestureInterface");
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Code 1 is isEnabled, handled in the else branch. Codes 2 to 5 map to
            // registerCallback, unregisterCallback, setEventPair and setEventTag.
            if (code != 1) {
                switch (code) {
                    case 2:
                        // enforceInterface throws SecurityException when the token does not match
                        // this descriptor.
                        data.enforceInterface("com.samsung.android.smartgesture.ISmartGestureInterface");
                        // Arguments are evaluated left to right, which matches the write order
                        // binder, gestureType, name. Reordering the reads would misparse the
                        // parcel.
                        registerCallback(SmartGestureCallback.SmartGestureCallbackStub.asInterface(data.readStrongBinder()), data.readInt(), data.readString());
                        reply.writeNoException();
                        return true;
                    case 3:
                        data.enforceInterface("com.samsung.android.smartgesture.ISmartGestureInterface");
                        // The flag travels as an int, and any nonzero value means true.
                        unregisterCallback(SmartGestureCallback.SmartGestureCallbackStub.asInterface(data.readStrongBinder()), data.readInt(), data.readInt() != 0);
                        reply.writeNoException();
                        return true;
                    case 4:
                        data.enforceInterface("com.samsung.android.smartgesture.ISmartGestureInterface");
                        setEventPair(data.readString(), data.readString());
                        reply.writeNoException();
                        return true;
                    case 5:
                        data.enforceInterface("com.samsung.android.smartgesture.ISmartGestureInterface");
                        setEventTag(data.readString());
                        reply.writeNoException();
                        return true;
                    // Answers with the descriptor and needs no token check.
                    case IBinder.INTERFACE_TRANSACTION:
                        reply.writeString("com.samsung.android.smartgesture.ISmartGestureInterface");
                        return true;
                    default:
                        return super.onTransact(code, data, reply, flags);
                }
            } else {
                data.enforceInterface("com.samsung.android.smartgesture.ISmartGestureInterface");
                boolean isEnabled = isEnabled();
                reply.writeNoException();
                // writeNoException comes first so the caller can read the exception header before
                // the 1 or 0 result.
                reply.writeInt(isEnabled ? 1 : 0);
                return true;
            }
        }
    }
}
