/*
 * Represents an outcome as a plain Object: a success is the value itself and a failure is a
 * Failure wrapping a Throwable. The static helpers tell the two apart by checking for the Failure
 * type, so no Result instance is needed to carry an outcome.
 */
package f;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Result<T> implements Serializable {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * A result is either the bare value or a Failure holding the exception; of() returns the value
     * unboxed.
     */
    public static final Throwable exceptionOrNull(Object result) {
        // A null return means success, since a Failure never holds a null exception.
        if (result instanceof Failure) {
            return ((Failure) result).exception;
        }
        return null;
    }

    public static final boolean isSuccess(Object result) {
        // True for any object that is not a Failure, including null.
        return !(result instanceof Failure);
    }

    public static Object of(Object value) {
        return value;
    }

    public static final class Failure implements Serializable {
        public final Throwable exception;

        public Failure(Throwable exception) {
            // Rejecting null here lets hashCode call exception.hashCode() without a null check.
            Intrinsics.checkNotNullParameter(exception, "exception");
            this.exception = exception;
        }

        @Override
        public boolean equals(Object other) {
            // Equality goes by the wrapped exception, so two Failure objects around the same
            // Throwable are equal, and hashCode agrees.
            return (other instanceof Failure) && Intrinsics.areEqual(this.exception, ((Failure) other).exception);
        }

        @Override
        public int hashCode() {
            return this.exception.hashCode();
        }

        @Override
        public String toString() {
            return "Failure(" + this.exception + ')';
        }
    }
}
