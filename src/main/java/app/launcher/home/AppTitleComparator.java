package app.launcher.home;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

import app.data.latestapps.dao.model.AppDetailsForDB;

public final class AppTitleComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        return ComparisonsKt.compareValues(((AppDetailsForDB) first).simpleName, ((AppDetailsForDB) second).simpleName);
    }
}
