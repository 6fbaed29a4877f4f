/*
 * Component contract for filling in a WearChiGesture's dependencies in one inject call.
 */
package gesture.component;

import com.samsung.android.smartgesture.WearChiGesture;

public interface GestureComponent {


    void inject(final WearChiGesture gesture);
}
