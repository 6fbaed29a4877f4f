package f;

public class e_2 {
    public static final <T> d_2<T> a(f.r.a.a_2<? extends T> initializer) {
        f.r.b.d_2.c(initializer, "initializer");
        // Mask 2 forces the lock to null, so the new i synchronizes on itself.
        return new i(initializer, null, 2, null);
    }
}
