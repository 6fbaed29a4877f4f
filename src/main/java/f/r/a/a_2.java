package f.r.a;

/**
 * A function of no arguments giving T.
 */
public interface a_2<T> {
    T a();
}
