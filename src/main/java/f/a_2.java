package f;

import kotlin.jvm.internal.Intrinsics;

public class a_2 {
    public static final void a(Throwable throwable, Throwable exception) {
        // Each argument is passed with its parameter name before the call is forwarded.
        Intrinsics.checkNotNullParameter(throwable, "$this$addSuppressed");
        Intrinsics.checkNotNullParameter(exception, "exception");
        f.q.b_2.a.a(throwable, exception);
    }
}
