/*
 * Fills a WearChiGesture with a Context, a SensorManager, a ClientRegistry and a SemSensorManager,
 * all drawn from one SensorServiceProvider. The Builder requires that provider, the constructor
 * wraps a factory for each dependency in DoubleCheck, and inject then reads all four providers and
 * hands the values to GestureInjector. Because the wrappers cache, every gesture injected by the
 * same component receives the same four instances.
 */
package gesture.component;

import android.content.Context;
import android.hardware.SensorManager;

import com.samsung.android.hardware.sensormanager.SemSensorManager;
import com.samsung.android.smartgesture.WearChiGesture;

import javax.inject.Provider;

import app.gesture.sensor.ClientRegistry;
import app.gesture.sensor.GestureInjector;
import app.gesture.sensor.provider.ContextFactory;
import app.gesture.sensor.provider.DetectorFactory;
import app.gesture.sensor.provider.SemSensorManagerFactory;
import app.gesture.sensor.provider.SensorManagerFactory;
import app.gesture.sensor.provider.SensorServiceProvider;

import d.a.DoubleCheck;
import d.a.Preconditions;

public final class GestureComponentImpl implements GestureComponent {

        /**
         * Assigned by initProviders during construction; inject relies on them being set.
         */
        public Provider<Context> contextProvider;
        public Provider<SensorManager> sensorManagerProvider;
        public Provider<ClientRegistry> clientRegistryProvider;
        public Provider<SemSensorManager> semSensorManagerProvider;

        public static Builder builder() {
            return new Builder();
        }

        public GestureComponentImpl(final SensorServiceProvider sensorServiceProvider) {
            this.initProviders(sensorServiceProvider);
        }

        @Override
        public void inject(final WearChiGesture gesture) {
            // Delegates to injectMembers, which writes the four dependencies into the gesture in
            // place.
            this.injectMembers(gesture);
        }

        /**
         * Each provider delegates to the same SensorServiceProvider; DoubleCheck makes the
         * underlying getter run at most once, on the first get.
         */
        public final void initProviders(final SensorServiceProvider sensorServiceProvider) {
            this.contextProvider = DoubleCheck.provider(ContextFactory.create(sensorServiceProvider));
            this.sensorManagerProvider = DoubleCheck.provider(SensorManagerFactory.create(sensorServiceProvider));
            this.clientRegistryProvider = DoubleCheck.provider(DetectorFactory.create(sensorServiceProvider));
            this.semSensorManagerProvider = DoubleCheck.provider(SemSensorManagerFactory.create(sensorServiceProvider));
        }

        /**
         * The client registry comes from the provider's createClientRegistry and reaches the
         * gesture through clientRegistryProvider.
         */
        public final WearChiGesture injectMembers(final WearChiGesture wearChiGesture) {
            GestureInjector.setContext(wearChiGesture, this.contextProvider.get());
            GestureInjector.setSensorManager(wearChiGesture, this.sensorManagerProvider.get());
            GestureInjector.setClientRegistry(wearChiGesture, this.clientRegistryProvider.get());
            GestureInjector.setSemSensorManager(wearChiGesture, this.semSensorManagerProvider.get());
            // Returns the same gesture it was given, so inject discards the result.
            return wearChiGesture;
        }

        public static final class Builder {

            public SensorServiceProvider module;

            public Builder setModule(final SensorServiceProvider module) {
                // Rejects a null provider at the point it is set, rather than at build time.
                Preconditions.checkNotNull(module);
                this.module = module;
                return this;
            }

            public GestureComponent build() {
                // Fails when setModule was never called; unlike SessionComponentImpl.Builder, this
                // builder has no default provider.
                Preconditions.checkBuilderRequirement(this.module, SensorServiceProvider.class);
                return new GestureComponentImpl(this.module);
            }

            public Builder() {
            }
        }
}
