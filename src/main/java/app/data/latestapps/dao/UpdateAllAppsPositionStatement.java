/*
 * Sets positionOnAllApps on app_detail rows matching package, activity and user serial; the new
 * position binds first, then those three.
 */
package app.data.latestapps.dao;

public class UpdateAllAppsPositionStatement extends androidx.room.SharedSQLiteStatement {
    public UpdateAllAppsPositionStatement(AppDetailDaoImpl dao, androidx.room.RoomDatabase database) {
        super(database);
    }

    public String createQuery() {
        return "UPDATE app_detail SET positionOnAllApps=? WHERE packageName = ? AND activityName=? AND userSerial = ?";
    }
}
