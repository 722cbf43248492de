package sorting;

import java.util.Comparator;

import app.data.latestapps.dao.model.AppDetailsForDB;
import kotlin.comparisons.ComparisonsKt;

/**
 * A {@link Comparator} which sorts {@link AppDetailsForDB} objects by their positions.
 */
public final class AppSortComparator<T> implements Comparator<T> {

    public AppSortComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(T obj, T obj2) {
        switch (this.kind) {
            case 0:
            case 4:
            case 3:
            case 2:
            case 1:
                return ComparisonsKt.compareValues(Integer.valueOf(((AppDetailsForDB) obj).positionOnAllApps), Integer.valueOf(((AppDetailsForDB) obj2).positionOnAllApps));
            default:
                throw null;
        }
    }

    // Selects the comparison; every known kind compares the same way.
    public final int kind;

}
