/*
 * Null checks that return the checked reference or throw, with messages suited to builders and
 * provider methods.
 */
package d.a;

public final class Preconditions {
    public static <T> T checkNotNull(T reference) {
        if (reference != null) {
            return reference;
        }
        throw new NullPointerException();
    }

    public static <T> void checkBuilderRequirement(T value, Class<T> type) {
        if (value == null) {
            // getCanonicalName is null for anonymous or local classes, which gives the message
            // "null must be set".
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }

    public static <T> T checkNotNullFromProvides(T reference) {
        if (reference != null) {
            return reference;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
