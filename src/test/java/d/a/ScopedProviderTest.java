/*
 * Tests d.a's DoubleCheck and Preconditions. They check that a scoped provider calls its delegate
 * only once and that wrapping an already scoped provider returns it as is. They also check that a
 * recursive call yielding a different instance is refused, and that the null checks throw with
 * their messages.
 */
package d.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Provider;

public class ScopedProviderTest {

    @Test
    public void scopedProviderCachesTheFirstResultAndIsNotWrappedTwice() {
        AtomicInteger calls = new AtomicInteger();
        // The delegate counts its calls, so the test can show that the second get() is served from
        // the cache.
        Provider<Object> scoped = DoubleCheck.provider(() -> {
            calls.incrementAndGet();
            return new Object();
        });

        Object first = scoped.get();
        assertSame(first, scoped.get());
        assertEquals(1, calls.get());
        assertSame(scoped, DoubleCheck.provider(scoped));
    }

    @Test
    public void recursiveCallReturningAnotherResultIsRefused() {
        // A one-element array lets the delegate reach the scoped provider that wraps it, which
        // exists only after provider(...) returns.
        Provider<Object>[] self = new Provider[1];
        self[0] = DoubleCheck.provider(new Provider<Object>() {
            private boolean inner;

            @Override
            public Object get() {
                // The first get() calls back into the scoped provider once. The inner call and the
                // outer call each return a new Object, so the two results differ and the check
                // throws.
                if (!inner) {
                    inner = true;
                    self[0].get();
                }
                return new Object();
            }
        });

        IllegalStateException error = assertThrows(IllegalStateException.class, () -> self[0].get());
        assertEquals(true, error.getMessage().startsWith("Scoped provider was invoked recursively"));
        Object same = new Object();
        // reentrantCheck accepts a new value when the stored one is the same instance or still
        // UNINITIALIZED.
        assertSame(same, DoubleCheck.reentrantCheck(same, same));
        assertSame(same, DoubleCheck.reentrantCheck(DoubleCheck.UNINITIALIZED, same));
    }

    @Test
    public void checksRefuseNull() {
        assertSame("x", Preconditions.checkNotNull("x"));
        assertThrows(NullPointerException.class, () -> Preconditions.checkNotNull(null));
        NullPointerException provides = assertThrows(NullPointerException.class, () -> Preconditions.checkNotNullFromProvides(null));
        assertEquals("Cannot return null from a non-@Nullable @Provides method", provides.getMessage());
        // The message is built from the class's name, here "java.lang.String must be set".
        IllegalStateException unset = assertThrows(IllegalStateException.class, () -> Preconditions.checkBuilderRequirement(null, String.class));
        assertEquals("java.lang.String must be set", unset.getMessage());
        Preconditions.checkBuilderRequirement("set", String.class);
    }
}
