/*
 * Injects a WChiGestureController with a sensor listener, a SensorBuffer and a GestureSession, all
 * built from one GestureModule. The constructor wraps each factory backed by GestureModule in
 * DoubleCheck, so the first inject creates the listener and the session and later injects reuse
 * them. The listener is built with the module's own buffer, the same one that injectCore gives the
 * controller.
 */
package gesture.component;

import javax.inject.Provider;

import app.gesture.sensor.SensorBuffer;
import app.gesture.sensor.WChiSensorListener;
import app.gesture.sensor.algorithm.GestureSession;
import app.gesture.sensor.algorithm.SessionInjector;
import app.gesture.sensor.algorithm.WChiGestureController;
import app.gesture.sensor.provider.CoreFactory;
import app.gesture.sensor.provider.GestureFactory;
import app.gesture.sensor.provider.GestureModule;
import app.gesture.sensor.provider.SessionFactory;

import d.a.DoubleCheck;
import d.a.Preconditions;

public final class SensorComponentImpl implements SensorComponent {

    public Provider<WChiSensorListener> gestureProvider;
    public Provider<SensorBuffer> coreProvider;
    public Provider<GestureSession> sessionProvider;

    public static Builder builder() {
        return new Builder();
    }

    public SensorComponentImpl(final GestureModule gestureModule) {
        this.initProviders(gestureModule);
    }

    @Override
    public void inject(final WChiGestureController controller) {
        this.injectMembers(controller);
    }

    /**
     * The module creates a new listener and session on every call, so the DoubleCheck wrapping is
     * what keeps them to one per component.
     */
    public final void initProviders(final GestureModule gestureModule) {
        this.gestureProvider = DoubleCheck.provider(GestureFactory.create(gestureModule));
        this.coreProvider = DoubleCheck.provider(CoreFactory.create(gestureModule));
        this.sessionProvider = DoubleCheck.provider(SessionFactory.create(gestureModule));
    }

    public final WChiGestureController injectMembers(final WChiGestureController wChiGestureController) {
        SessionInjector.injectGestureSensor(wChiGestureController, this.gestureProvider.get());
        SessionInjector.injectCore(wChiGestureController, this.coreProvider.get());
        // Getting the session constructs a GestureSession, which builds its SessionComponent and
        // native wrapper before it is stored.
        SessionInjector.injectRunAlgorithm(wChiGestureController, this.sessionProvider.get());
        return wChiGestureController;
    }

    public static final class Builder {

        public GestureModule module;

        public Builder setModule(final GestureModule module) {
            // Null modules are rejected when set.
            Preconditions.checkNotNull(module);
            this.module = module;
            return this;
        }

        public SensorComponent build() {
            // Fails if no GestureModule was set.
            Preconditions.checkBuilderRequirement(this.module, GestureModule.class);
            return new SensorComponentImpl(this.module);
        }

        public Builder() {
        }
    }
}
