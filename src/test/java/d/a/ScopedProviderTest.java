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
        Provider<Object> scoped = a_2.b(() -> {
            calls.incrementAndGet();
            return new Object();
        });

        Object first = scoped.get();
        assertSame(first, scoped.get());
        assertEquals(1, calls.get());
        assertSame(scoped, a_2.b(scoped));
    }

    @Test
    public void recursiveCallReturningAnotherResultIsRefused() {
        Provider<Object>[] self = new Provider[1];
        self[0] = a_2.b(new Provider<Object>() {
            private boolean inner;

            @Override
            public Object get() {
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
        assertSame(same, a_2.c(same, same));
        assertSame(same, a_2.c(a_2.c, same));
    }

    @Test
    public void checksRefuseNull() {
        assertSame("x", b_2.b("x"));
        assertThrows(NullPointerException.class, () -> b_2.b(null));
        NullPointerException provides = assertThrows(NullPointerException.class, () -> b_2.c(null));
        assertEquals("Cannot return null from a non-@Nullable @Provides method", provides.getMessage());
        IllegalStateException unset = assertThrows(IllegalStateException.class, () -> b_2.a(null, String.class));
        assertEquals("java.lang.String must be set", unset.getMessage());
        b_2.a("set", String.class);
    }
}
