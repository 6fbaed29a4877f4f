package d.a;

import javax.inject.Provider;

/**
 * Caches the first result of provider; the sentinel UNINITIALIZED in instance means nothing is
 * cached yet.
 */
public final class DoubleCheck<T> implements Provider<T> {
    public static final Object UNINITIALIZED = new Object();
    public volatile Provider<T> provider;
    public volatile Object instance = UNINITIALIZED;

    public DoubleCheck(Provider<T> provider) {
        this.provider = provider;
    }

    /**
     * A provider that is already a DoubleCheck is returned as is, so wrapping twice never nests
     * caches.
     */
    public static <P extends Provider<T>, T> Provider<T> provider(P provider) {
        Preconditions.checkNotNull(provider);
        if (provider instanceof DoubleCheck) {
            return provider;
        }
        return new DoubleCheck(provider);
    }

    // Fails when a provider invoked recursively produced a different instance.
    public static Object reentrantCheck(Object currentInstance, Object newInstance) {
        if (currentInstance == UNINITIALIZED || currentInstance == newInstance) {
            return newInstance;
        }
        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + currentInstance + " & " + newInstance + ". This is likely due to a circular dependency.");
    }

    @Override
    public T get() {
        Object result = this.instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = this.instance;
                if (result == UNINITIALIZED) {
                    // The provider may call back into this method and store instance first;
                    // reentrantCheck then rejects a different result.
                    result = this.provider.get();
                    reentrantCheck(this.instance, result);
                    this.instance = result;
                    // Dropping the provider lets it be collected; this runs at most once.
                    this.provider = null;
                }
            }
        }
        return (T) result;
    }
}
