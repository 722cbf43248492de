/*
 * Supplies the SQL that sets the landscape height of every row with a given widgetId.
 */
package app.data.latestapps.dao;

public class UpdateHeightLandscapeStatement extends androidx.room.SharedSQLiteStatement {
    public UpdateHeightLandscapeStatement(WidgetDaoImpl widgetDaoImpl, androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "UPDATE widget_details SET additionalHeightInPixelLandscape=? WHERE widgetId=?";
    }
}
