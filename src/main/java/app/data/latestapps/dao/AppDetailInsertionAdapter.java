/*
 * Turns one AppDetailsForDB into a parameterised INSERT OR REPLACE on app_detail. Room compiles
 * createQuery's SQL, and bind fills its 13 placeholders in column order for each entity.
 */
package app.data.latestapps.dao;

import app.data.latestapps.dao.model.AppDetailsForDB;

public class AppDetailInsertionAdapter extends androidx.room.EntityInsertionAdapter<AppDetailsForDB> {
    /**
     * The dao argument is not kept; only the database goes to the base adapter.
     */
    public AppDetailInsertionAdapter(AppDetailDaoImpl dao, androidx.room.RoomDatabase database) {
        super(database);
    }
    @Override
    public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh autoincrement id. For
        // example, id 0 gives a new row, while id 7 replaces the existing row 7.
        return "INSERT OR REPLACE INTO `app_detail` (`id`,`simpleName`,`packageName`,`activityName`,`iconPath`,`positionOnAllApps`,`positionOnFavoriteApps`,`userSerial`,`isFavorite`,`isHidden`,`uninstallable`,`isLocked`,`isOnRemovableStorage`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
    }
    @Override
    public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, AppDetailsForDB value) {
        stmt.bindLong(1, value.id);
        // simpleName is NOT NULL and has no default, so binding null here makes the statement fail
        // rather than store a null.
        if (value.simpleName == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.simpleName);
        }
        if (value.packageName == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.packageName);
        }
        if (value.activityName == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.activityName);
        }
        if (value.iconPath == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.iconPath);
        }
        stmt.bindLong(6, value.positionOnAllApps);
        stmt.bindLong(7, value.positionOnFavoriteApps);
        stmt.bindLong(8, value.userSerial);
        // Each boolean is written as 1 or 0, the values QueryAppDetailCallable reads back with !=
        // 0.
        final int _tmp;
        _tmp = value.isFavorite ? 1 : 0;
        stmt.bindLong(9, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isHidden ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        final int _tmp_2;
        // Column 11 is filled from isUninstallable() rather than from a field.
        _tmp_2 = value.isUninstallable() ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isLocked ? 1 : 0;
        stmt.bindLong(12, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isOnRemovableStorage ? 1 : 0;
        stmt.bindLong(13, _tmp_4);
    }
}
