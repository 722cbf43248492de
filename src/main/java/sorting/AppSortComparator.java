package sorting;

import java.util.Comparator;

import unnamed.ScoreComparator;

/**
 * The apps-to-hide/lock lists' comparator: sorts apps by their position on the all-apps page.
 */
public final class AppSortComparator<T> implements Comparator<T> {
    private final ScoreComparator<T> comparator;

    public AppSortComparator(int kind) {
        this.comparator = new ScoreComparator<>(kind);
    }

    @Override
    public int compare(T obj, T obj2) {
        return comparator.compare(obj, obj2);
    }
}
