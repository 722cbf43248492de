/*
 * Orders widget records by ascending stored position. For example, positions 3 and 1 compare as
 * positive, so 1 sorts before 3.
 */
package app.widget.display;

import app.data.latestapps.dao.model.WidgetDetailsForDB;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class WidgetOrderComparator implements Comparator<WidgetDetailsForDB> {
    @Override
    public final int compare(WidgetDetailsForDB first, WidgetDetailsForDB second) {
        return ComparisonsKt.compareValues(Integer.valueOf(first.position), Integer.valueOf(second.position));
    }
}
