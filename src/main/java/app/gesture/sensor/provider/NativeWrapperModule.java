/*
 * Creates a new NativeWrapper on every call, with no caching.
 */
package app.gesture.sensor.provider;

import com.samsung.android.wchiglib.NativeWrapper;

public final class NativeWrapperModule {
    public final NativeWrapper provideNativeWrapper() {
        return new NativeWrapper();
    }
}
