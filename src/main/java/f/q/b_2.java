package f.q;

/**
 * The platform's implementations; a is the one in use.
 */
public class b_2 {
    public static final b_2 a = new b_2();

    public void a(Throwable cause, Throwable exception) {
        cause.addSuppressed(exception);
    }
}
