/*
 * Maps every row of a widget_details query into WidgetDetailsForDB objects in cursor order. It
 * always closes the cursor and releases the pooled query, even when mapping fails.
 */
package app.data.latestapps.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.data.latestapps.dao.model.WidgetDetailsForDB;

public class WidgetListCallable implements Callable<List<WidgetDetailsForDB>> {
    public final WidgetDaoImpl dao;
    public final androidx.room.RoomSQLiteQuery query;

    public WidgetListCallable(WidgetDaoImpl widgetDaoImpl, androidx.room.RoomSQLiteQuery query) {
        this.dao = widgetDaoImpl;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    public List<WidgetDetailsForDB> call() {
        Cursor cursor = androidx.room.util.DBUtil.query(this.dao.database, this.query, false, null);
        try {
            // Indexes are resolved by name once, before the loop. A missing column throws
            // immediately, instead of the wrong column being read on each row.
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int widgetIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "widgetId");
            int applicationLabelIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "applicationLabel");
            int widgetNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "widgetName");
            int userSerialIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userSerial");
            int positionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "position");
            int widthPortraitIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "additionalWidthInPixelPortrait");
            int heightPortraitIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "additionalHeightInPixelPortrait");
            int widthLandscapeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "additionalWidthInPixelLandscape");
            int heightLandscapeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "additionalHeightInPixelLandscape");
            // The list is presized to the row count, so an empty result gives an empty list, never
            // null.
            List<WidgetDetailsForDB> widgets = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Constructor arguments follow the column order id, widgetId, label, name,
                // userSerial, position, then the four size offsets. A NULL integer column reads as
                // 0 through getInt.
                widgets.add(new WidgetDetailsForDB(cursor.getInt(idIndex), cursor.getInt(widgetIdIndex), cursor.getString(applicationLabelIndex), cursor.getString(widgetNameIndex), cursor.getLong(userSerialIndex), cursor.getInt(positionIndex), cursor.getInt(widthPortraitIndex), cursor.getInt(heightPortraitIndex), cursor.getInt(widthLandscapeIndex), cursor.getInt(heightLandscapeIndex)));
            }
            return widgets;
        } finally {
            // Releasing returns the query to Room's pool, so it must not be used after this call.
            cursor.close();
            this.query.release();
        }
    }
}
