/*
 * Reads at most one widget_details row from the given query and maps its ten columns into a
 * WidgetDetailsForDB. It returns null when the query matches nothing.
 */
package app.data.latestapps.dao;

import android.database.Cursor;

import java.util.concurrent.Callable;

import app.data.latestapps.dao.model.WidgetDetailsForDB;

public class SingleWidgetCallable implements Callable<WidgetDetailsForDB> {
    public final WidgetDaoImpl dao;
    public final androidx.room.RoomSQLiteQuery query;

    public SingleWidgetCallable(WidgetDaoImpl widgetDaoImpl, androidx.room.RoomSQLiteQuery query) {
        this.dao = widgetDaoImpl;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    public WidgetDetailsForDB call() {
        WidgetDetailsForDB widget;
        Cursor cursor = androidx.room.util.DBUtil.query(this.dao.database, this.query, false, null);
        try {
            // Column indexes are looked up by name before reading any row. A missing column
            // throws, instead of silently reading the wrong column.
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
            // Only the first row is used, so if several rows share the widgetId, the rest are
            // ignored.
            if (cursor.moveToFirst()) {
                widget = new WidgetDetailsForDB(cursor.getInt(idIndex), cursor.getInt(widgetIdIndex), cursor.getString(applicationLabelIndex), cursor.getString(widgetNameIndex), cursor.getLong(userSerialIndex), cursor.getInt(positionIndex), cursor.getInt(widthPortraitIndex), cursor.getInt(heightPortraitIndex), cursor.getInt(widthLandscapeIndex), cursor.getInt(heightLandscapeIndex));
            } else {
                // An empty result gives null, so callers must handle a missing widget.
                widget = null;
            }
            return widget;
        } finally {
            // Closing the cursor and releasing the pooled query happen even when mapping throws,
            // so the query object returns to Room's pool.
            cursor.close();
            this.query.release();
        }
    }
}
