/*
 * Sets both the favorite flag and the favorite position of the app_detail row with a given id,
 * binding flag, position, then id.
 */
package app.data.latestapps.dao;

public class UpdateFavoriteStatement extends androidx.room.SharedSQLiteStatement {
    public UpdateFavoriteStatement(AppDetailDaoImpl dao, androidx.room.RoomDatabase database) {
        super(database);
    }

    public String createQuery() {
        return "UPDATE app_detail SET isFavorite=?, positionOnFavoriteApps=? WHERE id=?";
    }
}
