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
        WidgetDetailsForDB widgetDetailsForDB;
        Cursor query = androidx.room.util.DBUtil.query(this.dao.database, this.query, false, null);
        try {
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "id");
            int widgetIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "widgetId");
            int applicationLabelIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "applicationLabel");
            int widgetNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "widgetName");
            int userSerialIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "userSerial");
            int positionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "position");
            int widthPortraitIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "additionalWidthInPixelPortrait");
            int heightPortraitIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "additionalHeightInPixelPortrait");
            int widthLandscapeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "additionalWidthInPixelLandscape");
            int heightLandscapeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "additionalHeightInPixelLandscape");
            if (query.moveToFirst()) {
                widgetDetailsForDB = new WidgetDetailsForDB(query.getInt(idIndex), query.getInt(widgetIdIndex), query.getString(applicationLabelIndex), query.getString(widgetNameIndex), query.getLong(userSerialIndex), query.getInt(positionIndex), query.getInt(widthPortraitIndex), query.getInt(heightPortraitIndex), query.getInt(widthLandscapeIndex), query.getInt(heightLandscapeIndex));
            } else {
                widgetDetailsForDB = null;
            }
            return widgetDetailsForDB;
        } finally {
            query.close();
            this.query.release();
        }
    }
}
