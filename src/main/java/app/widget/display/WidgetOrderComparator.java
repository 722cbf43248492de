package app.widget.display;

import app.data.latestapps.dao.model.WidgetDetailsForDB;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class WidgetOrderComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return ComparisonsKt.compareValues(Integer.valueOf(((WidgetDetailsForDB) t).position), Integer.valueOf(((WidgetDetailsForDB) t2).position));
    }
}
