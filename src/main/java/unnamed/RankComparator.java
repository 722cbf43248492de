/*
 * Orders AppDetailsForDB records ascending by an integer position: kind 0 uses the position among
 * all apps, kind 1 the position among favorites.
 */
package unnamed;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

import app.data.latestapps.dao.model.AppDetailsForDB;

public final class RankComparator implements Comparator<AppDetailsForDB> {
    public final int kind;

    public RankComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(AppDetailsForDB o1, AppDetailsForDB o2) {
        // Equal positions compare as 0 and so keep their input order under a stable sort; any
        // other kind throws NullPointerException.
        switch(kind) {
            case 0 : return ComparisonsKt.compareValues(Integer.valueOf(o1.positionOnAllApps), Integer.valueOf(o2.positionOnAllApps));
            case 1 : return ComparisonsKt.compareValues(Integer.valueOf(o1.positionOnFavoriteApps), Integer.valueOf(o2.positionOnFavoriteApps));
            default : throw null;
        }
    }

}
