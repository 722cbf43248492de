package kotlin;

import com.shared.text.helpers.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

/**
 * A discriminated union that encapsulates a successful outcome with a value of type [T]
 * or a failure with an arbitrary [Throwable] exception.
 */
public final class Result<T> implements Serializable {

    /**
     * Returns the encapsulated exception if the value is a failure, or null otherwise.
     */
    public static final Throwable exceptionOrNull(Object value) {
        if (value instanceof Failure) {
            return ((Failure) value).exception;
        } else {
            return null;
        }
    }

    /**
     * Returns true if the value is not a failure.
     */
    public static final boolean isSuccess(Object value) {
        return !(value instanceof Failure);
    }

    /**
     * Represents the encapsulated [Throwable] exception of the [Result].
     */
    public static final class Failure implements Serializable {
        public final Throwable exception;

        public Failure(Throwable exception) {
            if (exception == null) {
                Intrinsics.throwParameterIsNullException("exception");
                throw null;
            }
            this.exception = exception;
        }

        @Override
        public boolean equals(Object other) {
            return ((other instanceof Failure) && Intrinsics.areEqual(exception, ((Failure) other).exception));
        }

        @Override
        public int hashCode() {
            return exception.hashCode();
        }

        @Override
        public String toString() {
            return StringBuilders.newBuilder("Failure(").append(exception).append(')').toString();
        }
    }
}
