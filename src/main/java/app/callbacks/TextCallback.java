/*
 * Delivers either a result string or an error message to the caller.
 */
package app.callbacks;

public interface TextCallback {

    void onSuccess(String result);

    void onError(String errorMessage);
}
