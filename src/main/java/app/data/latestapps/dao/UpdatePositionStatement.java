/*
 * Supplies the SQL that sets the position of every row with a given widgetId.
 */
package app.data.latestapps.dao;

public class UpdatePositionStatement extends androidx.room.SharedSQLiteStatement {
    public UpdatePositionStatement(WidgetDaoImpl widgetDaoImpl, androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "UPDATE widget_details SET position=? WHERE widgetId=?";
    }
}
