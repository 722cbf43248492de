package app.widget.display;

import app.data.latestapps.dao.model.WidgetDetailsForDB;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class WidgetOrderComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        return ComparisonsKt.compareValues(Integer.valueOf(((WidgetDetailsForDB) first).position), Integer.valueOf(((WidgetDetailsForDB) second).position));
    }
}
