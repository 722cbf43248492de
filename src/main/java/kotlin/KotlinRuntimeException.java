package kotlin;

/**
 * Unchecked exception that carries only a message and no cause.
 */
public final class KotlinRuntimeException extends RuntimeException {
    public KotlinRuntimeException(String message) { super(message); }
}
