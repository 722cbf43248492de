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
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(new WidgetDetailsForDB(query.getInt(idIndex), query.getInt(widgetIdIndex), query.getString(applicationLabelIndex), query.getString(widgetNameIndex), query.getLong(userSerialIndex), query.getInt(positionIndex), query.getInt(widthPortraitIndex), query.getInt(heightPortraitIndex), query.getInt(widthLandscapeIndex), query.getInt(heightLandscapeIndex)));
            }
            return arrayList;
        } finally {
            query.close();
            this.query.release();
        }
    }
}
