package app.data.latestapps.dao;

import android.database.Cursor;

import java.util.concurrent.Callable;

import app.data.latestapps.dao.model.WidgetDetailsForDB;

public class SingleWidgetCallable implements Callable<WidgetDetailsForDB> {
    public final WidgetDaoImpl dao;
    public final b.u.v query;

    public SingleWidgetCallable(WidgetDaoImpl widgetDaoImpl, b.u.v query) {
        this.dao = widgetDaoImpl;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    public WidgetDetailsForDB call() {
        WidgetDetailsForDB widgetDetailsForDB;
        Cursor query = b.u.b.b_2.a(this.dao.database, this.query, false, null);
        try {
            int idIndex = a.a.a.a.c_2.a(query, "id");
            int widgetIdIndex = a.a.a.a.c_2.a(query, "widgetId");
            int applicationLabelIndex = a.a.a.a.c_2.a(query, "applicationLabel");
            int widgetNameIndex = a.a.a.a.c_2.a(query, "widgetName");
            int userSerialIndex = a.a.a.a.c_2.a(query, "userSerial");
            int positionIndex = a.a.a.a.c_2.a(query, "position");
            int widthPortraitIndex = a.a.a.a.c_2.a(query, "additionalWidthInPixelPortrait");
            int heightPortraitIndex = a.a.a.a.c_2.a(query, "additionalHeightInPixelPortrait");
            int widthLandscapeIndex = a.a.a.a.c_2.a(query, "additionalWidthInPixelLandscape");
            int heightLandscapeIndex = a.a.a.a.c_2.a(query, "additionalHeightInPixelLandscape");
            if (query.moveToFirst()) {
                widgetDetailsForDB = new WidgetDetailsForDB(query.getInt(idIndex), query.getInt(widgetIdIndex), query.getString(applicationLabelIndex), query.getString(widgetNameIndex), query.getLong(userSerialIndex), query.getInt(positionIndex), query.getInt(widthPortraitIndex), query.getInt(heightPortraitIndex), query.getInt(widthLandscapeIndex), query.getInt(heightLandscapeIndex));
            } else {
                widgetDetailsForDB = null;
            }
            return widgetDetailsForDB;
        } finally {
            query.close();
            this.query.b();
        }
    }
}
