/*
 * Tests helpers in package f. It checks that LazyKt.lazy runs its initializer once and reports its
 * state through toString and isInitialized, and that a failed initializer is retried. It also
 * covers Result's success and failure values, ResultKt.throwOnFailure rethrowing the stored
 * throwable, ExceptionsKt.addSuppressed, and _Assertions.ENABLED.
 */
package f;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Lazy;

public class RuntimeHelpersTest {

    @Test
    public void lazyValueRunsItsInitializerOnce() {
        AtomicInteger calls = new AtomicInteger();
        // Each run appends its call number, so "value 1" shows which call produced the cached
        // value.
        Lazy<String> lazy = LazyKt.lazy(() -> "value " + calls.incrementAndGet());

        // Before the first getValue, toString reports that the value is not initialized.
        // Afterwards it returns the value.
        assertEquals("Lazy value not initialized yet.", lazy.toString());
        assertFalse(lazy.isInitialized());
        assertEquals("value 1", lazy.getValue());
        assertEquals("value 1", lazy.getValue());
        assertEquals("value 1", lazy.toString());
        assertTrue(lazy.isInitialized());
        assertEquals(1, calls.get());
    }

    @Test
    public void failingInitializerRunsAgainOnTheNextCall() {
        AtomicInteger calls = new AtomicInteger();
        Lazy<String> lazy = LazyKt.lazy(() -> {
            // The first call throws, and the value is not stored. The next getValue therefore runs
            // the initializer again, which returns "second" on call 2.
            if (calls.incrementAndGet() == 1) {
                throw new IllegalStateException("first");
            }
            return "second";
        });

        assertThrows(IllegalStateException.class, lazy::getValue);
        assertEquals("second", lazy.getValue());
    }

    @Test
    public void resultHoldsASuccessOrAFailureAndRethrowsTheSameThrowable() throws Exception {
        // Result values are plain Objects here. A success has no exception, so throwOnFailure
        // returns normally.
        Object success = Result.of("done");
        assertTrue(Result.isSuccess(success));
        assertNull(Result.exceptionOrNull(success));
        ResultKt.throwOnFailure(success);

        IOException cause = new IOException("x");
        Object failure = ResultKt.createFailure(cause);
        assertFalse(Result.isSuccess(failure));
        assertSame(cause, Result.exceptionOrNull(failure));
        // A failure prints as Failure(<throwable>). Two failures made from the same cause compare
        // equal.
        assertEquals("Failure(java.io.IOException: x)", failure.toString());
        assertEquals(failure, ResultKt.createFailure(cause));
        // The very throwable that was stored is thrown, not a wrapper.
        assertSame(cause, assertThrows(IOException.class, () -> ResultKt.throwOnFailure(failure)));
    }

    @Test
    public void suppressedExceptionIsAddedAndNullIsRefused() {
        Exception main = new Exception("main");
        Exception other = new Exception("other");
        ExceptionsKt.addSuppressed(main, other);
        assertSame(other, main.getSuppressed()[0]);
        assertThrows(NullPointerException.class, () -> ExceptionsKt.addSuppressed(main, null));
        // ENABLED matches whether the JVM enables assertions for _Assertions, for example when run
        // with -ea.
        assertEquals(_Assertions.class.desiredAssertionStatus(), _Assertions.ENABLED);
    }
}
