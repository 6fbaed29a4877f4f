/*
 * Provider that asks GestureModule for a GestureSession; the module builds a new session, with its
 * own NativeWrapper, on each call, and the DoubleCheck wrapper in SensorComponentImpl keeps the
 * first one.
 */
package app.gesture.sensor.provider;

import javax.inject.Provider;

import app.gesture.sensor.algorithm.GestureSession;

import d.a.Preconditions;

public final class SessionFactory implements Provider {
    public static SessionFactory create(final GestureModule gestureModule) {
        return new SessionFactory(gestureModule);
    }

    /**
     * Null sessions are rejected before injection.
     */
    public static GestureSession provideSession(final GestureModule gestureModule) {
        GestureSession session = gestureModule.provideSession();
        Preconditions.checkNotNullFromProvides(session);
        return session;
    }

    public final GestureModule module;

    @Override
    public GestureSession get() {
        return provideSession(module);
    }

    public SessionFactory(final GestureModule module) {
        this.module = module;
    }
}
