/*
 * Obtains a NativeWrapper from the module and rejects null; SessionComponentImpl calls it once per
 * session injection.
 */
package app.gesture.sensor.provider;

import com.samsung.android.wchiglib.NativeWrapper;

import d.a.Preconditions;

public final class NativeWrapperFactory {
    public static NativeWrapper create(final NativeWrapperModule nativeWrapperModule) {
        NativeWrapper nativeWrapper = nativeWrapperModule.provideNativeWrapper();
        Preconditions.checkNotNullFromProvides(nativeWrapper);
        return nativeWrapper;
    }
}
