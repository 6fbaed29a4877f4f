/*
 * Computes a value on the first getValue and afterwards returns it without locking. A volatile
 * read of _value is the fast path; only while it still holds the sentinel does a caller take the
 * lock and check again. The lock is the given object or, when that is null, the instance itself.
 * Clearing initializer after a successful run releases the function and whatever it captures.
 */
package f;

import java.io.Serializable;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lazy value guarded by lock; _value holds UNINITIALIZED_VALUE.INSTANCE until the initializer has returned once.
 */
public final class SynchronizedLazyImpl<T> implements Lazy<T>, Serializable {
    public Function0<? extends T> initializer;
    public final Object lock;
    public volatile Object _value;

    public SynchronizedLazyImpl(Function0<? extends T> initializer, Object lock) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        this.initializer = initializer;
        this._value = UNINITIALIZED_VALUE.INSTANCE;
        this.lock = lock == null ? this : lock;
    }

    public SynchronizedLazyImpl(Function0 initializer, Object lock, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of mask replaces the lock argument with null, so the main constructor locks on
        // this; mask 2 gives lock == this whatever lock was passed.
        this(initializer, (mask & 2) != 0 ? null : lock);
    }

    @Override
    public boolean isInitialized() {
        return this._value != UNINITIALIZED_VALUE.INSTANCE;
    }

    @Override
    public T getValue() {
        Object current = this._value;
        if (current != UNINITIALIZED_VALUE.INSTANCE) {
            return (T) current;
        }
        synchronized (this.lock) {
            // Reread under the lock because another thread may have finished initializing after
            // the unsynchronized read; without this the initializer could run twice.
            Object locked = this._value;
            if (locked == UNINITIALIZED_VALUE.INSTANCE) {
                Function0<? extends T> initializer = this.initializer;
                if (initializer != null) {
                    T created = initializer.invoke();
                    this._value = created;
                    // If the initializer throws, _value and initializer stay unchanged and the next call runs
                    // it again.
                    this.initializer = null;
                    locked = created;
                } else {
                    Intrinsics.throwJavaNpe();
                    throw null;
                }
            }
            return (T) locked;
        }
    }

    @Override
    public String toString() {
        // Checks isInitialized() first, so toString never triggers initialization.
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
