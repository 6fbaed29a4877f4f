/*
 * Null-checks both arguments, then attaches exception as suppressed on throwable through
 * PlatformImplementations.IMPLEMENTATIONS.
 */
package f;

import f.q.PlatformImplementations;
import kotlin.jvm.internal.Intrinsics;

public class ExceptionsKt {
    public static final void addSuppressed(Throwable throwable, Throwable exception) {
        Intrinsics.checkNotNullParameter(throwable, "$this$addSuppressed");
        Intrinsics.checkNotNullParameter(exception, "exception");
        PlatformImplementations.IMPLEMENTATIONS.addSuppressed(throwable, exception);
    }
}
