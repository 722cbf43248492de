package app.text;

// toString() helper of the data classes: start a builder, append the last value and the closing text.
public final class StringBuilderHelper {
    public static StringBuilder start(String prefix) {
        return new StringBuilder(prefix);
    }

    public static String finish(StringBuilder sb, Object last, String suffix) {
        return sb.append(last).append(suffix).toString();
    }
}
