/*
 * Orders app records by simpleName using Kotlin's compareValues, which puts a null name before any
 * non-null one.
 */
package app.launcher.home;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

import app.data.latestapps.dao.model.AppDetailsForDB;

public final class AppTitleComparator implements Comparator<AppDetailsForDB> {
    @Override
    public final int compare(AppDetailsForDB first, AppDetailsForDB second) {
        // String ordering here is case-sensitive, so "Zoom" sorts before "alarm".
        return ComparisonsKt.compareValues(first.simpleName, second.simpleName);
    }
}
