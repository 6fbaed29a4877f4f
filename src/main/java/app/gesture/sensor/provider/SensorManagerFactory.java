/*
 * Provider that reads the Android SensorManager from a SensorServiceProvider; once
 * GestureComponentImpl wraps it in DoubleCheck, the first value fetched is reused for every later
 * injection.
 */
package app.gesture.sensor.provider;

import android.hardware.SensorManager;

import javax.inject.Provider;

import d.a.Preconditions;

public final class SensorManagerFactory implements Provider {
    public final SensorServiceProvider module;

    public SensorManagerFactory(final SensorServiceProvider sensorServiceProvider) {
        this.module = sensorServiceProvider;
    }

    public static SensorManagerFactory create(final SensorServiceProvider sensorServiceProvider) {
        return new SensorManagerFactory(sensorServiceProvider);
    }

    /**
     * Null from getSensorManager fails here, so injection never stores a null manager.
     */
    public static SensorManager provideSensorManager(final SensorServiceProvider sensorServiceProvider) {
        SensorManager manager = sensorServiceProvider.getSensorManager();
        Preconditions.checkNotNullFromProvides(manager);
        return manager;
    }

    @Override
    public SensorManager get() {
        return provideSensorManager(module);
    }
}
