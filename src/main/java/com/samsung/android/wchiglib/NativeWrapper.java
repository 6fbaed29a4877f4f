/*
 * Exposes native reset and run calls and loads wchiglib at class initialization.
 */
package com.samsung.android.wchiglib;

public final class NativeWrapper {
    public final native void nativeReset();

    public final native int nativeRun(int status, float[] values);

    static {
        System.loadLibrary("wchiglib");
    }
}
