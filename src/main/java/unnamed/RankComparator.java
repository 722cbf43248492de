package unnamed;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

import app.data.latestapps.dao.model.AppDetailsForDB;

public final class RankComparator<T> implements Comparator<T> {
    public final int $id;

    public RankComparator(int id) {
        this.$id = id;
    }

    @Override
    public final int compare(T t, T other) {
        switch($id) {
            case 0 : return ComparisonsKt.compareValues(Integer.valueOf(((AppDetailsForDB) t).positionOnAllApps), Integer.valueOf(((AppDetailsForDB) other).positionOnAllApps));
            case 1 : return ComparisonsKt.compareValues(Integer.valueOf(((AppDetailsForDB) t).positionOnFavoriteApps), Integer.valueOf(((AppDetailsForDB) other).positionOnFavoriteApps));
            default : throw null;
        }
    }

}
