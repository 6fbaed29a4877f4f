/*
 * Creates and inspects failure values. createFailure wraps a throwable in Result.Failure, and
 * throwOnFailure rethrows the wrapped exception.
 */
package f;

import kotlin.jvm.internal.Intrinsics;

public final class ResultKt {
    public static final Object createFailure(Throwable exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        return new Result.Failure(exception);
    }

    public static final void throwOnFailure(Object result) {
        // Any value that is not a Failure, null included, returns normally.
        if (result instanceof Result.Failure) {
            throw rethrow(((Result.Failure) result).exception);
        }
    }

    // Throws the given throwable unchanged, even a checked one, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
