/*
 * Holds one registered gesture client: its callback, a handler and a bit mask of the gesture types
 * it asked for. Bits are OR-ed in and masked out, so one record can cover several types at once.
 * As a death recipient for the callback's binder, it posts a message carrying the callback to its
 * handler when the remote process dies.
 */
package app.gesture.sensor;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

public final class ClientRecord implements IBinder.DeathRecipient, PendingIntent.OnFinished {
    public final SmartGestureCallback callback;

    public Handler handler;

    /**
     * Bit mask of requested gesture types, where each set bit stands for one type.
     */
    public int gestureType;

    @Override
    public void onSendFinished(
            PendingIntent pendingIntent,
            Intent intent,
            int resultCode,
            String resultData,
            Bundle resultExtras) {
        // Only rejects null arguments; a finished send has no other effect on the record.
        Intrinsics.checkNotNullParameter(pendingIntent, "pendingIntent");
        Intrinsics.checkNotNullParameter(intent, "intent");
        Intrinsics.checkNotNullParameter(resultData, "resultData");
        Intrinsics.checkNotNullParameter(resultExtras, "resultExtras");
    }

    public ClientRecord(
            SmartGestureCallback callback, String name, Handler handler, int gestureType) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.callback = callback;
        this.handler = handler;
        this.gestureType = gestureType;
    }

    public final void addGestureType(int gestureType) {
        // Sets the given bits and leaves the others alone: 0b0001 | 0b0100 gives 0b0101, and
        // adding a bit that is already set changes nothing.
        this.gestureType |= gestureType;
    }

    public final SmartGestureCallback getCallback() {
        SmartGestureCallback it = this.callback;
        if (it == null) {
            throw new IllegalStateException("IServiceStatusCallback does not exist");
        }
        return it;
    }

    @Override
    public void binderDied() {
        Log.e("ContentValues", "@binderDied [" + toString() + ']');
        // The message is built and posted while holding the record's lock. With no handler set,
        // nothing is posted and only the log line remains.
        synchronized (this) {
            if (this.callback != null) {
                Message message = Message.obtain();
                // The handler receives a dead client as code 0, with the callback as the message
                // object.
                message.what = 0;
                message.obj = this.callback;
                if (this.handler != null) {
                    this.handler.sendMessage(message);
                }
            }
        }
    }

    public final int getGestureType() {
        return this.gestureType;
    }

    public final void removeGestureType(int gestureType) {
        // Clears the given bits, for example 0b0110 & ~0b0011 gives 0b0100. A bit that was not set
        // stays off.
        this.gestureType &= ~gestureType;
    }
}
