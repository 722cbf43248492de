/*
 * Supplies the SQL that replaces a widgetId, matching only rows of one user serial.
 */
package app.data.latestapps.dao;

public class UpdateWidgetIdStatement extends androidx.room.SharedSQLiteStatement {
    public UpdateWidgetIdStatement(WidgetDaoImpl widgetDaoImpl, androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "UPDATE widget_details SET widgetId=? WHERE widgetId=? AND userSerial=?";
    }
}
