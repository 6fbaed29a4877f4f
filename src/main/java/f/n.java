package f;

public final class n {
    public static final boolean a;

    static {
        boolean enabled;
        // a records whether assertions were enabled for class n when it initialized, and never
        // changes afterwards.
        if (!n.class.desiredAssertionStatus()) {
            enabled = false;
        } else {
            enabled = true;
        }
        a = enabled;
    }
}
