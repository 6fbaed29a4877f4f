/*
 * Component contract that gives a GestureSession its native wrapper.
 */
package gesture.component;

import app.gesture.sensor.algorithm.GestureSession;

public interface SessionComponent {


    void injectSession(final GestureSession session);
}
