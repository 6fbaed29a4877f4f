package f;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public class e_2 {
    public static final <T> Lazy<T> a(Function0<? extends T> initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        // Mask 2 forces the lock to null, so the new i synchronizes on itself.
        return new i(initializer, null, 2, null);
    }
}
