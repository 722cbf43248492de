/*
 * Supplies the SQL that sets the portrait width of every row with a given widgetId.
 */
package app.data.latestapps.dao;

public class UpdateWidthPortraitStatement extends androidx.room.SharedSQLiteStatement {
    public UpdateWidthPortraitStatement(WidgetDaoImpl widgetDaoImpl, androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "UPDATE widget_details SET additionalWidthInPixelPortrait=? WHERE widgetId=?";
    }
}
