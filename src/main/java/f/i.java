package f;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Lazy value guarded by g; f_4 holds k.a until the initializer has returned once.
 */
public final class i<T> implements d_2<T>, Serializable {
    public f.r.a.a_2<? extends T> e;
    public final Object g;
    public volatile Object f_4;

    public i(f.r.a.a_2<? extends T> initializer, Object lock) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        this.e = initializer;
        this.f_4 = k.a;
        // A null lock makes the instance synchronize on itself.
        this.g = lock == null ? this : lock;
    }

    public i(f.r.a.a_2 initializer, Object lock, int mask, f.r.b.b_2 marker) {
        this(initializer, (mask & 2) != 0 ? null : lock);
    }

    public boolean a() {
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
                f.r.a.a_2<? extends T> initializer = this.e;
                if (initializer != null) {
                    T created = initializer.a();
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
        // Checks a() first, so toString never triggers initialization.
        return a() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
