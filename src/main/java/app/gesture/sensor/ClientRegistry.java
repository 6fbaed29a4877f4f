/*
 * Tracks gesture clients in one static map that every registry instance shares, keyed by each
 * callback's binder. addClient either creates a record and links it to the binder's death, or ORs
 * more gesture bits into an existing record. removeClient clears some bits, or else undoes the
 * death link and drops the record. The map holds its keys weakly, so an entry can also disappear
 * once its binder is no longer strongly referenced elsewhere.
 */
package app.gesture.sensor;

import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import java.util.WeakHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ClientRegistry {
    /**
     * Static, so all ClientRegistry instances see the same clients. WeakHashMap itself takes no
     * locks.
     */
    public static WeakHashMap<Object, ClientRecord> clients = new WeakHashMap<Object, ClientRecord>();

    /**
     * Adds a client keyed by its callback binder, or merges the gesture type into an already registered client.
     */
    public final void addClient(
            SmartGestureCallback callback,
            String name,
            Handler handler,
            int gestureType) throws RemoteException {
        Intrinsics.checkNotNullParameter(callback, "callback");
        Log.i("[SGEST]", "@addClient");
        // The binder is the key rather than the callback wrapper, so different wrappers around one
        // binder find the same record.
        IBinder iBinder = callback.asBinder();
        Intrinsics.checkNotNullExpressionValue(iBinder, "callback.asBinder()");
        if (clients.get(iBinder) == null) {
            ClientRecord clientRecord = new ClientRecord(
                    callback,
                    name,
                    handler,
                    gestureType);
            IBinder callbackBinder = clientRecord.getCallback().asBinder();
            if (callbackBinder != null) {
                // linkToDeath throws RemoteException if the binder is already dead. That exception
                // escapes before put, so such a client is never stored.
                callbackBinder.linkToDeath(clientRecord, 0);
            }
            clients.put(iBinder, clientRecord);
        } else {
            ClientRecord clientRecord = clients.get(iBinder);
            if (clientRecord != null) {
                // Merges bits: a record holding 0b0001 that is asked again for 0b0100 becomes
                // 0b0101. The name and handler passed in this call are not used.
                clientRecord.addGestureType(gestureType);
            }
            ClientRecord updatedRecord = clients.get(iBinder);
            Log.d("[SGEST]", "    - Just add gestureType " + (updatedRecord != null ? Integer.valueOf(updatedRecord.getGestureType()) : null));
        }
        Log.d("[SGEST]", "    - num of client : " + clients.size());
    }

    /**
     * Returns the number of registered clients.
     */
    public final int getClientNum() {
        Log.i("[SGEST]", "@getClientNum : " + clients.size());
        return clients.size();
    }

    /**
     * Removes a client, or only clears the given gesture type when other gesture types remain registered.
     */
    public final boolean removeClient(
            SmartGestureCallback callback,
            int gestureType,
            boolean isGestureTypeSame) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        Log.i("[SGEST]", "@removeClient");
        IBinder iBinder = callback.asBinder();
        Intrinsics.checkNotNullExpressionValue(iBinder, "callback.asBinder()");
        ClientRecord obj = clients.get(iBinder);
        if (obj != null) {
            // Without isGestureTypeSame, a request sharing no bit with the record is refused:
            // record 0b0101 asked to drop 0b0010 returns false and keeps everything.
            if (!isGestureTypeSame && (obj.getGestureType() & gestureType) == 0) {
                Log.d("[SGEST]", "    - Refuse trials of unregistered gesture removal");
                Log.d("[SGEST]", "    - obj.wGestureType : " + obj.getGestureType() + ", " + "gestureType : " + gestureType);
                return false;
            }
            // When other gesture types remain, only the given bits are cleared, the record
            // stays, and false is returned.
            if (!isGestureTypeSame && obj.getGestureType() != gestureType) {
                obj = clients.get(iBinder);
                if (obj != null) {
                    obj.removeGestureType(gestureType);
                }
                Log.d("[SGEST]", "    - No remove mClients : " + clients.size() + "(EA)");
                ClientRecord clientRecord = clients.get(iBinder);
                Log.d("[SGEST]", "    - Just change client's gestureType : " + (clientRecord != null ? Integer.valueOf(clientRecord.getGestureType()) : null));
                return false;
            }
            // Reached when isGestureTypeSame is true or the request equals the whole mask, for
            // example record 0b0101 and request 0b0101. The death link is undone before the entry
            // goes, so the record gets no later death notice.
            IBinder callbackBinder = obj.getCallback().asBinder();
            if (callbackBinder != null) {
                callbackBinder.unlinkToDeath(obj, 0);
            }
        }
        // Also runs when no record was found, so an unknown callback still returns true.
        clients.remove(iBinder);
        Log.d("[SGEST]", "    - after remove mClients : " + clients.size() + "(EA)");
        return true;
    }

    public final WeakHashMap<Object, ClientRecord> getClients() {
        return clients;
    }
}
