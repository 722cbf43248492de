package unnamed;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

import app.data.latestapps.dao.model.AppDetailsForDB;

public final class RankComparator<T> implements Comparator<T> {
    public final int kind;

    public RankComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(T o1, T o2) {
        switch(kind) {
            case 0 : return ComparisonsKt.compareValues(Integer.valueOf(((AppDetailsForDB) o1).positionOnAllApps), Integer.valueOf(((AppDetailsForDB) o2).positionOnAllApps));
            case 1 : return ComparisonsKt.compareValues(Integer.valueOf(((AppDetailsForDB) o1).positionOnFavoriteApps), Integer.valueOf(((AppDetailsForDB) o2).positionOnFavoriteApps));
            default : throw null;
        }
    }

}
