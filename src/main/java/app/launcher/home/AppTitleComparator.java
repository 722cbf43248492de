package app.launcher.home;

import java.util.Comparator;

import app.data.latestapps.dao.model.AppDetailsForDB;

public final class AppTitleComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        return b.x.N.a(((AppDetailsForDB) first).simpleName, ((AppDetailsForDB) second).simpleName);
    }
}
