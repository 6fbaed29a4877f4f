/*
 * Checks the binder proxy for SmartGestureCallback. onGesture must go out as transaction code 1,
 * with the interface token followed by the gesture int, flagged one-way and with no reply parcel.
 * When the transaction fails, the static defaultImpl must receive the call instead.
 */
package app.gesture.sensor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SmartGestureCallbackProxyTest {

    /**
     * defaultImpl is static, so it is reset after each test to keep one test's fallback out of the
     * next.
     */
    @After
    public void dropDefaultImplementation() {
        SmartGestureCallback.SmartGestureCallbackStub.SmartGestureCallbackProxy.defaultImpl = null;
    }

    @Test
    public void onGestureIsSentOneWayAsCodeOne() {
        List<String> calls = new ArrayList<>();
        // A local Binder with no attached interface, so asInterface wraps it in a proxy and the
        // call arrives here through transact.
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // Fails unless the proxy wrote the expected interface token before the gesture
                // int.
                data.enforceInterface("com.samsung.android.smartgesture.ISmartGestureCallback");
                // Expected record "1:4:1:null": code 1, gesture 4, flag 1 (IBinder.FLAG_ONEWAY),
                // and a null reply because one-way calls get none.
                calls.add(code + ":" + data.readInt() + ":" + flags + ":" + reply);
                return true;
            }
        };

        SmartGestureCallback callback = SmartGestureCallback.SmartGestureCallbackStub.asInterface(remote);
        callback.onGesture(4);

        assertEquals(List.of("1:4:1:null"), calls);
        assertSame(remote, callback.asBinder());
    }

    @Test
    public void defaultImplementationTakesOverWhenTransactFails() {
        List<Integer> gestures = new ArrayList<>();
        SmartGestureCallback.SmartGestureCallbackStub.SmartGestureCallbackProxy.defaultImpl = new SmartGestureCallback() {
            @Override
            public void onGesture(int gestureType) {
                gestures.add(gestureType);
            }

            @Override
            public IBinder asBinder() {
                return null;
            }
        };

        // A plain Binder's default onTransact returns false for code 1, so the transaction fails
        // and the proxy hands the gesture to defaultImpl.
        new SmartGestureCallback.SmartGestureCallbackStub.SmartGestureCallbackProxy(new Binder()).onGesture(2);

        assertEquals(List.of(2), gestures);
    }
}
