/*
 * Marker binder interface for a wearable listener that declares no methods of its own.
 */
package wearable.listener;

import android.os.IInterface;

public interface WearableListener extends IInterface {
}
