/*
 * Supplies the SQL that sets the portrait height of every row with a given widgetId.
 */
package app.data.latestapps.dao;

public class UpdateHeightPortraitStatement extends androidx.room.SharedSQLiteStatement {
    public UpdateHeightPortraitStatement(WidgetDaoImpl widgetDaoImpl, androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "UPDATE widget_details SET additionalHeightInPixelPortrait=? WHERE widgetId=?";
    }
}
