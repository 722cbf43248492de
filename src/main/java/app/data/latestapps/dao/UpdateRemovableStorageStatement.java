/*
 * Supplies the SQL that sets isOnRemovableStorage for the app_detail row with a given id.
 */
package app.data.latestapps.dao;

public class UpdateRemovableStorageStatement extends androidx.room.SharedSQLiteStatement {
    public UpdateRemovableStorageStatement(AppDetailDaoImpl appDetailDaoImpl, androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "UPDATE app_detail SET isOnRemovableStorage=? WHERE id=?";
    }
}
