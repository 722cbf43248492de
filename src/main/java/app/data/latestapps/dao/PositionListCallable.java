/*
 * Runs a single-column query and collects every row's integer into a list, keeping the cursor's
 * order. It always closes the cursor and releases the pooled query.
 */
package app.data.latestapps.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class PositionListCallable implements Callable<List<Integer>> {
    public final WidgetDaoImpl dao;
    public final androidx.room.RoomSQLiteQuery query;

    public PositionListCallable(WidgetDaoImpl widgetDaoImpl, androidx.room.RoomSQLiteQuery query) {
        this.dao = widgetDaoImpl;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    public List<Integer> call() {
        Cursor cursor = androidx.room.util.DBUtil.query(this.dao.database, this.query, false, null);
        try {
            List<Integer> positions = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // A NULL column value becomes a null list element rather than 0. For example, rows
                // 2, NULL, 5 give [2, null, 5].
                positions.add(cursor.isNull(0) ? null : Integer.valueOf(cursor.getInt(0)));
            }
            return positions;
        } finally {
            cursor.close();
            this.query.release();
        }
    }
}
