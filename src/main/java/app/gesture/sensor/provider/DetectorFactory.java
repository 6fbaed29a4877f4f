/*
 * Provider that obtains a ClientRegistry from a SensorServiceProvider for GestureComponentImpl.
 */
package app.gesture.sensor.provider;

import javax.inject.Provider;

import app.gesture.sensor.ClientRegistry;

import d.a.Preconditions;

public final class DetectorFactory implements Provider {
    public final SensorServiceProvider module;

    public DetectorFactory(final SensorServiceProvider sensorServiceProvider) {
        this.module = sensorServiceProvider;
    }

    public static DetectorFactory create(final SensorServiceProvider sensorServiceProvider) {
        return new DetectorFactory(sensorServiceProvider);
    }

    /**
     * Returns the ClientRegistry from createClientRegistry, calling it again on every get;
     * GestureComponentImpl holds this provider as clientRegistryProvider.
     */
    public static ClientRegistry provideDetector(final SensorServiceProvider sensorServiceProvider) {
        // GestureComponentImpl wraps this factory in DoubleCheck, so there createClientRegistry
        // runs only on the first get and later gets return the cached registry; a direct caller of
        // provideDetector triggers a new call each time.
        ClientRegistry registry = sensorServiceProvider.createClientRegistry();
        Preconditions.checkNotNullFromProvides(registry);
        return registry;
    }

    @Override
    public ClientRegistry get() {
        return provideDetector(module);
    }
}
