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
        Lazy<String> lazy = e_2.a(() -> "value " + calls.incrementAndGet());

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
        Lazy<String> lazy = e_2.a(() -> {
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
        Object success = g_2.a("done");
        assertTrue(g_2.c(success));
        assertNull(g_2.b(success));
        h.b(success);

        IOException cause = new IOException("x");
        Object failure = h.a(cause);
        assertFalse(g_2.c(failure));
        assertSame(cause, g_2.b(failure));
        assertEquals("Failure(java.io.IOException: x)", failure.toString());
        assertEquals(failure, h.a(cause));
        assertSame(cause, assertThrows(IOException.class, () -> h.b(failure)));
    }

    @Test
    public void suppressedExceptionIsAddedAndNullIsRefused() {
        Exception main = new Exception("main");
        Exception other = new Exception("other");
        a_2.a(main, other);
        assertSame(other, main.getSuppressed()[0]);
        assertThrows(NullPointerException.class, () -> a_2.a(main, null));
        assertEquals(n.class.desiredAssertionStatus(), n.a);
    }
}
