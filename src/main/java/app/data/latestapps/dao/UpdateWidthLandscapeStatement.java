/*
 * Supplies the SQL that sets the landscape width of every row with a given widgetId.
 */
package app.data.latestapps.dao;

public class UpdateWidthLandscapeStatement extends androidx.room.SharedSQLiteStatement {
    public UpdateWidthLandscapeStatement(WidgetDaoImpl widgetDaoImpl, androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "UPDATE widget_details SET additionalWidthInPixelLandscape=? WHERE widgetId=?";
    }
}
