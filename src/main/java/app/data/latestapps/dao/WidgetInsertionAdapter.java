package app.data.latestapps.dao;

import app.data.latestapps.dao.model.WidgetDetailsForDB;

public class WidgetInsertionAdapter extends b.u.d_2<WidgetDetailsForDB> {
    public WidgetInsertionAdapter(WidgetDaoImpl widgetDaoImpl, b.u.t database) {
        super(database);
    }

    @Override // b.u.C
    public String c() {
        return "INSERT OR REPLACE INTO `widget_details` (`id`,`widgetId`,`applicationLabel`,`widgetName`,`userSerial`,`position`,`additionalWidthInPixelPortrait`,`additionalHeightInPixelPortrait`,`additionalWidthInPixelLandscape`,`additionalHeightInPixelLandscape`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void a(b.w.a.f_2 supportSQLiteStatement, WidgetDetailsForDB widgetDetailsForDB) {
        supportSQLiteStatement.a(1, widgetDetailsForDB.id);
        supportSQLiteStatement.a(2, widgetDetailsForDB.widgetId);
        String str = widgetDetailsForDB.applicationLabel;
        if (str == null) {
            supportSQLiteStatement.a(3);
        } else {
            supportSQLiteStatement.a(3, str);
        }
        String str2 = widgetDetailsForDB.widgetName;
        if (str2 == null) {
            supportSQLiteStatement.a(4);
        } else {
            supportSQLiteStatement.a(4, str2);
        }
        supportSQLiteStatement.a(5, widgetDetailsForDB.userSerial);
        supportSQLiteStatement.a(6, widgetDetailsForDB.position);
        supportSQLiteStatement.a(7, widgetDetailsForDB.additionalWidthInPixelPortrait);
        supportSQLiteStatement.a(8, widgetDetailsForDB.additionalHeightInPixelPortrait);
        supportSQLiteStatement.a(9, widgetDetailsForDB.additionalWidthInPixelLandscape);
        supportSQLiteStatement.a(10, widgetDetailsForDB.additionalHeightInPixelLandscape);
    }
}
