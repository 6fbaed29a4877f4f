package f;

import java.io.Serializable;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lazy value guarded by g; f_4 holds k.a until the initializer has returned once.
 */
public final class i<T> implements Lazy<T>, Serializable {
    public Function0<? extends T> e;
    public final Object g;
    public volatile Object f_4;

    public i(Function0<? extends T> initializer, Object lock) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        this.e = initializer;
        this.f_4 = k.a;
        // A null lock makes the instance synchronize on itself.
        this.g = lock == null ? this : lock;
    }

    public i(Function0 initializer, Object lock, int mask, DefaultConstructorMarker marker) {
        this(initializer, (mask & 2) != 0 ? null : lock);
    }

    @Override
    public boolean isInitialized() {
        return this.f_4 != k.a;
    }

    @Override
    public T getValue() {
        Object current = this.f_4;
        if (current != k.a) {
            return (T) current;
        }
        synchronized (this.g) {
            Object locked = this.f_4;
            if (locked == k.a) {
                Function0<? extends T> initializer = this.e;
                if (initializer != null) {
                    T created = initializer.invoke();
                    this.f_4 = created;
                    // If the initializer throws, f_4 and e stay unchanged and the next call runs
                    // it again.
                    this.e = null;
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
