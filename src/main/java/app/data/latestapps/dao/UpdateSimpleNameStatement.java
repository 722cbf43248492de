/*
 * Renames the app_detail row with the given id by setting simpleName; the new name binds first and
 * the id second.
 */
package app.data.latestapps.dao;

public class UpdateSimpleNameStatement extends androidx.room.SharedSQLiteStatement {
    public UpdateSimpleNameStatement(AppDetailDaoImpl dao, androidx.room.RoomDatabase database) {
        super(database);
    }

    public String createQuery() {
        return "UPDATE app_detail SET simpleName=? WHERE id=?";
    }
}
