package d.a;

public final class b_2 {
    public static <T> T b(T reference) {
        if (reference != null) {
            return reference;
        }
        throw new NullPointerException();
    }

    public static <T> void a(T value, Class<T> type) {
        if (value == null) {
            // The message uses the canonical name, e.g. "com.x.Foo must be set", and the exception
            // is IllegalStateException rather than NullPointerException.
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }

    public static <T> T c(T reference) {
        if (reference != null) {
            return reference;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
