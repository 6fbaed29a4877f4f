package f;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public class LazyKt {
    public static final <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        // Mask 2 forces the lock to null, so the new SynchronizedLazyImpl synchronizes on itself.
        return new SynchronizedLazyImpl(initializer, null, 2, null);
    }
}
