package d.a;

/**
 * Caches the first result of provider a; the sentinel c in b means nothing is cached yet.
 */
public final class a_2<T> implements javax.inject.Provider<T> {
    public static final Object c = new Object();
    public volatile javax.inject.Provider<T> a;
    public volatile Object b = c;

    public a_2(javax.inject.Provider<T> provider) {
        this.a = provider;
    }

    /**
     * A provider that is already an a_2 is returned as is, so wrapping twice never nests caches.
     */
    public static <P extends javax.inject.Provider<T>, T> javax.inject.Provider<T> b(P provider) {
        b_2.b(provider);
        if (provider instanceof a_2) {
            return provider;
        }
        return new a_2(provider);
    }

    // Fails when a provider invoked recursively produced a different instance.
    public static Object c(Object currentInstance, Object newInstance) {
        boolean initialized = true;
        if (!(currentInstance != c)) {
            initialized = false;
        }
        if (!initialized || currentInstance == newInstance) {
            return newInstance;
        }
        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + currentInstance + " & " + newInstance + ". This is likely due to a circular dependency.");
    }

    @Override
    public T get() {
        Object result = this.b;
        if (result == c) {
            synchronized (this) {
                result = this.b;
                if (result == c) {
                    // The provider may call back into this method and store b first; c then
                    // rejects a different result.
                    result = this.a.get();
                    c(this.b, result);
                    this.b = result;
                    // Dropping the provider lets it be collected; this runs at most once.
                    this.a = null;
                }
            }
        }
        return (T) result;
    }
}
