/*
 * Provider over GestureModule's single SensorBuffer; because getGestureCore returns the buffer
 * built in the module's constructor, every get from the same module yields that one instance.
 */
package app.gesture.sensor.provider;

import javax.inject.Provider;

import app.gesture.sensor.SensorBuffer;

import d.a.Preconditions;

public final class CoreFactory implements Provider {
    public static CoreFactory create(final GestureModule gestureModule) {
        return new CoreFactory(gestureModule);
    }

    /**
     * A null buffer is rejected here rather than injected.
     */
    public static SensorBuffer provideCore(final GestureModule gestureModule) {
        SensorBuffer core = gestureModule.getGestureCore();
        Preconditions.checkNotNullFromProvides(core);
        return core;
    }

    public final GestureModule module;

    @Override
    public SensorBuffer get() {
        return provideCore(module);
    }

    public CoreFactory(final GestureModule module) {
        this.module = module;
    }
}
