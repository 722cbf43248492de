/*
 * Sets positionOnFavoriteApps on rows matching package, activity and user serial; the position
 * binds first, followed by those three keys.
 */
package app.data.latestapps.dao;

public class UpdateFavoritePositionStatement extends androidx.room.SharedSQLiteStatement {
    public UpdateFavoritePositionStatement(AppDetailDaoImpl dao, androidx.room.RoomDatabase database) {
        super(database);
    }

    public String createQuery() {
        return "UPDATE app_detail SET positionOnFavoriteApps=? WHERE packageName = ? AND activityName=? AND userSerial = ?";
    }
}
