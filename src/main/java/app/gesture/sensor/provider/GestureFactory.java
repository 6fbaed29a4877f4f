/*
 * Provider that asks GestureModule for a WChiSensorListener; the module builds a new listener on
 * each call, so any sharing comes from the DoubleCheck wrapper in SensorComponentImpl.
 */
package app.gesture.sensor.provider;

import javax.inject.Provider;

import app.gesture.sensor.WChiSensorListener;

import d.a.Preconditions;

public final class GestureFactory implements Provider {
    public static GestureFactory create(final GestureModule gestureModule) {
        return new GestureFactory(gestureModule);
    }

    /**
     * Rejects a null listener before it can be injected.
     */
    public static WChiSensorListener provideGesture(final GestureModule gestureModule) {
        WChiSensorListener listener = gestureModule.provideGesture();
        Preconditions.checkNotNullFromProvides(listener);
        return listener;
    }

    public final GestureModule module;

    @Override
    public WChiSensorListener get() {
        return provideGesture(module);
    }

    public GestureFactory(final GestureModule module) {
        this.module = module;
    }
}
