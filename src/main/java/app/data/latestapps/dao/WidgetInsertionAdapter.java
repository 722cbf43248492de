package app.data.latestapps.dao;

import app.data.latestapps.dao.model.WidgetDetailsForDB;

public class WidgetInsertionAdapter extends androidx.room.EntityInsertionAdapter<WidgetDetailsForDB> {
    public WidgetInsertionAdapter(WidgetDaoImpl widgetDaoImpl, androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "INSERT OR REPLACE INTO `widget_details` (`id`,`widgetId`,`applicationLabel`,`widgetName`,`userSerial`,`position`,`additionalWidthInPixelPortrait`,`additionalHeightInPixelPortrait`,`additionalWidthInPixelLandscape`,`additionalHeightInPixelLandscape`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(androidx.sqlite.db.SupportSQLiteStatement supportSQLiteStatement, WidgetDetailsForDB widgetDetailsForDB) {
        supportSQLiteStatement.bindLong(1, widgetDetailsForDB.id);
        supportSQLiteStatement.bindLong(2, widgetDetailsForDB.widgetId);
        String str = widgetDetailsForDB.applicationLabel;
        if (str == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, str);
        }
        String str2 = widgetDetailsForDB.widgetName;
        if (str2 == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, str2);
        }
        supportSQLiteStatement.bindLong(5, widgetDetailsForDB.userSerial);
        supportSQLiteStatement.bindLong(6, widgetDetailsForDB.position);
        supportSQLiteStatement.bindLong(7, widgetDetailsForDB.additionalWidthInPixelPortrait);
        supportSQLiteStatement.bindLong(8, widgetDetailsForDB.additionalHeightInPixelPortrait);
        supportSQLiteStatement.bindLong(9, widgetDetailsForDB.additionalWidthInPixelLandscape);
        supportSQLiteStatement.bindLong(10, widgetDetailsForDB.additionalHeightInPixelLandscape);
    }
}
