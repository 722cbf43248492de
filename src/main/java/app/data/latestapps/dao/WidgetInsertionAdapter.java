/*
 * Binds a WidgetDetailsForDB's fields to an INSERT OR REPLACE on widget_details. The column list
 * and the bind indexes follow the same order, one to ten.
 */
package app.data.latestapps.dao;

import app.data.latestapps.dao.model.WidgetDetailsForDB;

public class WidgetInsertionAdapter extends androidx.room.EntityInsertionAdapter<WidgetDetailsForDB> {
    public WidgetInsertionAdapter(WidgetDaoImpl widgetDaoImpl, androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        // nullif turns an id of 0 into NULL, so 0 means no explicit id. With OR REPLACE, a row
        // that clashes with a unique constraint is replaced instead of the insert failing.
        return "INSERT OR REPLACE INTO `widget_details` (`id`,`widgetId`,`applicationLabel`,`widgetName`,`userSerial`,`position`,`additionalWidthInPixelPortrait`,`additionalHeightInPixelPortrait`,`additionalWidthInPixelLandscape`,`additionalHeightInPixelLandscape`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, WidgetDetailsForDB value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.widgetId);
        String applicationLabel = value.applicationLabel;
        // Null strings are bound with bindNull rather than bindString, so the column stores SQL
        // NULL.
        if (applicationLabel == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, applicationLabel);
        }
        String widgetName = value.widgetName;
        if (widgetName == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, widgetName);
        }
        stmt.bindLong(5, value.userSerial);
        stmt.bindLong(6, value.position);
        stmt.bindLong(7, value.additionalWidthInPixelPortrait);
        stmt.bindLong(8, value.additionalHeightInPixelPortrait);
        stmt.bindLong(9, value.additionalWidthInPixelLandscape);
        stmt.bindLong(10, value.additionalHeightInPixelLandscape);
    }
}
