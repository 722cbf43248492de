package kotlin;

/**
 * ClassCastException subtype that carries only a message and no cause.
 */
public class NullCastException extends ClassCastException {
    public NullCastException(String message) { super(message); }
}
