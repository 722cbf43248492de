package sorting;

import java.util.Comparator;

import app.data.latestapps.dao.model.AppDetailsForDB;
import kotlin.comparisons.ComparisonsKt;

/**
 * A {@link Comparator} which sorts {@link AppDetailsForDB} objects by their positions.
 */
public final class AppSortComparator implements Comparator<AppDetailsForDB> {

    public AppSortComparator(int kind) {
        this.kind = kind;
    }

    /**
     * Every kind from 0 to 4 orders by positionOnAllApps, ascending. Any other kind throws, since
     * throw null raises a NullPointerException.
     */
    @Override
    public final int compare(AppDetailsForDB first, AppDetailsForDB second) {
        switch (this.kind) {
            case 0:
            case 4:
            case 3:
            case 2:
            case 1:
                return ComparisonsKt.compareValues(first.positionOnAllApps, second.positionOnAllApps);
            default:
                throw null;
        }
    }

    // Selects the comparison; every known kind compares the same way.
    public final int kind;

}
