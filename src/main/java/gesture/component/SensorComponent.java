/*
 * Component contract that supplies a WChiGestureController with its collaborators in one inject
 * call.
 */
package gesture.component;

import app.gesture.sensor.algorithm.WChiGestureController;

public interface SensorComponent {


     void inject(final WChiGestureController controller);
}
