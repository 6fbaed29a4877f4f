package f;

public class a_2 {
    public static final void a(Throwable throwable, Throwable exception) {
        // Each argument is passed with its parameter name before the call is forwarded.
        f.r.b.d_2.c(throwable, "$this$addSuppressed");
        f.r.b.d_2.c(exception, "exception");
        f.q.b_2.a.a(throwable, exception);
    }
}
