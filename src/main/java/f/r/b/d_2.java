package f.r.b;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null and equality checks; each hands on to kotlin-stdlib's Intrinsics.
 */
public final class d_2 {
    private d_2() {
    }

    // Throws when a parameter that may not be null is null.
    public static void c(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    // Throws when an expression that may not be null gave null.
    public static void b(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    // Throws for a value that is missing.
    public static void f() {
        Intrinsics.throwJavaNpe();
    }
}
