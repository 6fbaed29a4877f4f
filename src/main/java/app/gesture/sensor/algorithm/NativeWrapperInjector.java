/*
 * Stores the given NativeWrapper in a GestureSession's public field; SessionComponentImpl calls it
 * while injecting a session.
 */
package app.gesture.sensor.algorithm;

import com.samsung.android.wchiglib.NativeWrapper;

public final class NativeWrapperInjector {

    public static void injectNativeWrapper(final GestureSession instance, final NativeWrapper nativeWrapper) {
        instance.nativeWrapper = nativeWrapper;
    }
}
