package f;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class g_2<T> implements Serializable {
    public static final a_2 e = new a_2(null);

    public static final class a_2 {
        public a_2() {
        }

        public a_2(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * A result is either the bare value or a b_2 holding the failure; a() returns the value
     * unboxed.
     */
    public static final Throwable b(Object result) {
        if (result instanceof b_2) {
            return ((b_2) result).e;
        }
        return null;
    }

    public static final boolean c(Object result) {
        // True for any object that is not a b_2, including null.
        return !(result instanceof b_2);
    }

    public static Object a(Object value) {
        return value;
    }

    public static final class b_2 implements Serializable {
        public final Throwable e;

        public b_2(Throwable exception) {
            Intrinsics.checkNotNullParameter(exception, "exception");
            this.e = exception;
        }

        @Override
        public boolean equals(Object other) {
            return (other instanceof b_2) && Intrinsics.areEqual(this.e, ((b_2) other).e);
        }

        @Override
        public int hashCode() {
            return this.e.hashCode();
        }

        @Override
        public String toString() {
            // Prints, for example, "Failure(java.io.IOException: x)".
            StringBuilder builder = new StringBuilder("Failure(");
            builder.append(this.e);
            builder.append(')');
            return builder.toString();
        }
    }
}
