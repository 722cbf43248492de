/*
 * Sets the locked flag of the app_detail row with the given id; the flag binds first and the id
 * second.
 */
package app.data.latestapps.dao;

public class UpdateLockedStatement extends androidx.room.SharedSQLiteStatement {
    public UpdateLockedStatement(AppDetailDaoImpl dao, androidx.room.RoomDatabase database) {
        super(database);
    }

    public String createQuery() {
        return "UPDATE app_detail SET isLocked=? WHERE id=?";
    }
}
