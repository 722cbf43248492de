package app.base.text.builder;

/**
 * Joins a text and a value into one string, as the decompiled listeners call it.
 */
public final class ToStringHelper {

    private ToStringHelper() {
    }

    public static String concat(String text, Object value) {
        return text + value;
    }
}
