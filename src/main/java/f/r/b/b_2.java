package f.r.b;

/**
 * Marks the synthetic constructors that take a mask of default arguments.
 */
public final class b_2 {
    private b_2() {
    }
}
