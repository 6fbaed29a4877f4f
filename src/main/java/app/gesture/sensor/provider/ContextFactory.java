/*
 * Supplies the Context held by a SensorServiceProvider, acting as the Provider that
 * GestureComponentImpl wraps, caches and injects into WearChiGesture.
 */
package app.gesture.sensor.provider;

import android.content.Context;

import javax.inject.Provider;

import d.a.Preconditions;

public final class ContextFactory implements Provider {
    public final SensorServiceProvider module;

    public ContextFactory(final SensorServiceProvider sensorServiceProvider) {
        this.module = sensorServiceProvider;
    }

    public static ContextFactory create(final SensorServiceProvider sensorServiceProvider) {
        return new ContextFactory(sensorServiceProvider);
    }

    /**
     * Fails through checkNotNullFromProvides when getContext yields null, so a null Context never
     * reaches injection.
     */
    public static Context provideContext(final SensorServiceProvider sensorServiceProvider) {
        Context context = sensorServiceProvider.getContext();
        Preconditions.checkNotNullFromProvides(context);
        return context;
    }

    @Override
    public Context get() {
        return provideContext(module);
    }
}
