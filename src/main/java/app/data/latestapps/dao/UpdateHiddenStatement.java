/*
 * Sets the hidden flag of the app_detail row whose id matches, binding the flag first and the id
 * second.
 */
package app.data.latestapps.dao;

public class UpdateHiddenStatement extends androidx.room.SharedSQLiteStatement {
    public UpdateHiddenStatement(AppDetailDaoImpl dao, androidx.room.RoomDatabase database) {
        super(database);
    }

    public String createQuery() {
        return "UPDATE app_detail SET isHidden=? WHERE id=?";
    }
}
