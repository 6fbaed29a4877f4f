/*
 * Provider that reads the SemSensorManager from a SensorServiceProvider; GestureComponentImpl
 * wraps it in DoubleCheck, so the manager is fetched once per component and then reused.
 */
package app.gesture.sensor.provider;

import com.samsung.android.hardware.sensormanager.SemSensorManager;

import javax.inject.Provider;

import d.a.Preconditions;

public final class SemSensorManagerFactory implements Provider {
    public final SensorServiceProvider module;

    public SemSensorManagerFactory(final SensorServiceProvider sensorServiceProvider) {
        this.module = sensorServiceProvider;
    }

    public static SemSensorManagerFactory create(final SensorServiceProvider sensorServiceProvider) {
        return new SemSensorManagerFactory(sensorServiceProvider);
    }

    /**
     * A null manager from getSemSensorManager stops here instead of being injected into
     * WearChiGesture.
     */
    public static SemSensorManager provideSemSensorManager(final SensorServiceProvider sensorServiceProvider) {
        SemSensorManager manager = sensorServiceProvider.getSemSensorManager();
        Preconditions.checkNotNullFromProvides(manager);
        return manager;
    }

    @Override
    public SemSensorManager get() {
        return provideSemSensorManager(module);
    }
}
