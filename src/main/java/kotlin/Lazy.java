package kotlin;

/**
 * Represents a value with lazy initialization.
 */
public interface Lazy<T> {

}
