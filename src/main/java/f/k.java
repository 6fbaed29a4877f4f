package f;

/**
 * a marks a lazy value that is not initialized yet.
 */
public final class k {
    public static final k a = new k();

    private k() {
    }
}
