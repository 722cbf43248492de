/*
 * Declares an empty interface that has no methods for implementers to provide.
 */
package app.widget.host;

public interface HostCallback {
}
