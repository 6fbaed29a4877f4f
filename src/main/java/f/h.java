package f;

import kotlin.jvm.internal.Intrinsics;

public final class h {
    public static final Object a(Throwable exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        return new g_2.b_2(exception);
    }

    public static final void b(Object result) {
        if (result instanceof g_2.b_2) {
            // Throws the stored throwable itself, so callers see its own type and stack trace.
            throw rethrow(((g_2.b_2) result).e);
        }
    }

    // Throws the given throwable unchanged, even a checked one, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
