package f.q;

/**
 * The platform's implementations; IMPLEMENTATIONS is the one in use.
 */
public class PlatformImplementations {
    public static final PlatformImplementations IMPLEMENTATIONS = new PlatformImplementations();

    public void addSuppressed(Throwable cause, Throwable exception) {
        cause.addSuppressed(exception);
    }
}
