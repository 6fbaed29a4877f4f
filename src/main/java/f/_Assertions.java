package f;

public final class _Assertions {
    /**
     * Records whether assertions were enabled for this class when it initialized, and never
     * changes afterwards.
     */
    public static final boolean ENABLED = _Assertions.class.desiredAssertionStatus();
}
