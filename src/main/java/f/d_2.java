package f;

/**
 * A value that is computed once, on first use.
 */
public interface d_2<T> {
    T getValue();
}
