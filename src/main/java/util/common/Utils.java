package util.common;

/**
 * Comparison helper the decompiled comparators call: nulls first, otherwise the natural order.
 */
public final class Utils {

    private Utils() {
    }

    public static <T extends Comparable<?>> int compareValues(T a, T b) {
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        return ((Comparable<Object>) a).compareTo(b);
    }
}
