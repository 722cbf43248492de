/*
 * Deletes every app_detail row matching a package name and user serial, bound in that order to the
 * two placeholders.
 */
package app.data.latestapps.dao;

public class DeleteAppDetailStatement extends androidx.room.SharedSQLiteStatement {
    public DeleteAppDetailStatement(AppDetailDaoImpl dao, androidx.room.RoomDatabase database) {
        super(database);
    }

    public String createQuery() {
        return "DELETE FROM app_detail WHERE packageName = ?  AND userSerial = ?";
    }
}
