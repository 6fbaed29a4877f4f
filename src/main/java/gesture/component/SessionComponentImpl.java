/*
 * Gives each GestureSession its NativeWrapper from a NativeWrapperModule. Nothing is cached: every
 * injectSession call asks the factory again, so every session, and every repeated injection,
 * receives a new wrapper.
 */
package gesture.component;

import app.gesture.sensor.algorithm.GestureSession;
import app.gesture.sensor.algorithm.NativeWrapperInjector;
import app.gesture.sensor.provider.NativeWrapperFactory;
import app.gesture.sensor.provider.NativeWrapperModule;

import d.a.Preconditions;

public final class SessionComponentImpl implements SessionComponent {
    public final NativeWrapperModule nativeWrapperModule;

    public static Builder builder() {
        return new Builder();
    }

    public SessionComponentImpl(final NativeWrapperModule nativeWrapperModule) {
        this.nativeWrapperModule = nativeWrapperModule;
    }

    @Override
    public void injectSession(final GestureSession gestureSession) {
        this.injectSessionMembers(gestureSession);
    }

    public final GestureSession injectSessionMembers(final GestureSession gestureSession) {
        // The factory checks the wrapper for null before the injector stores it in the session's
        // field.
        NativeWrapperInjector.injectNativeWrapper(gestureSession, NativeWrapperFactory.create(this.nativeWrapperModule));
        return gestureSession;
    }

    public static final class Builder {

        public NativeWrapperModule module;

        public Builder setModule(final NativeWrapperModule module) {
            Preconditions.checkNotNull(module);
            this.module = module;
            return this;
        }

        public SessionComponent build() {
            // Setting a module is optional here; build supplies a new NativeWrapperModule when
            // none was given, while setModule still rejects null.
            if (this.module == null) {
                this.module = new NativeWrapperModule();
            }
            return new SessionComponentImpl(this.module);
        }

        public Builder() {
        }
    }
}
