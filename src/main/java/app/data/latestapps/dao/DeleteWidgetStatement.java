/*
 * Supplies the SQL that deletes widget rows by user serial and widget id.
 */
package app.data.latestapps.dao;

public class DeleteWidgetStatement extends androidx.room.SharedSQLiteStatement {
    public DeleteWidgetStatement(WidgetDaoImpl widgetDaoImpl, androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "DELETE FROM widget_details WHERE userSerial = ? AND widgetId = ?";
    }
}
