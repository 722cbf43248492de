/*
 * Reads at most one app_detail-shaped row from a prepared query and rebuilds an AppDetailsForDB
 * from it, or returns null when nothing matched. Column indexes are looked up by name before
 * reading, so the SELECT may list columns in any order. The cursor is closed and the query
 * released in finally, whatever the outcome.
 */
package app.data.latestapps.dao;

import android.database.Cursor;

import app.data.latestapps.dao.model.AppDetailsForDB;

import java.util.concurrent.Callable;

public class QueryAppDetailCallable implements Callable {
    public final androidx.room.RoomSQLiteQuery statement;
    public final AppDetailDaoImpl dao;

    public QueryAppDetailCallable(AppDetailDaoImpl dao, androidx.room.RoomSQLiteQuery _statement) {
        this.dao = dao;
        statement = _statement;
    }

    @Override
    public Object call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(dao.database, statement, false, null);
        try {
            // getColumnIndexOrThrow throws if any of the 13 columns is missing from the result, so
            // a query that omits one fails before any row is read.
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSimpleName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "simpleName");
            final int _cursorIndexOfPackageName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
            final int _cursorIndexOfActivityName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "activityName");
            final int _cursorIndexOfIconPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "iconPath");
            final int _cursorIndexOfPositionOnAllApps = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "positionOnAllApps");
            final int _cursorIndexOfPositionOnFavoriteApps = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "positionOnFavoriteApps");
            final int _cursorIndexOfUserSerial = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userSerial");
            final int _cursorIndexOfIsFavorite = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
            final int _cursorIndexOfIsHidden = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
            final int _cursorIndexOfUninstallable = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uninstallable");
            final int _cursorIndexOfIsLocked = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isLocked");
            final int _cursorIndexOfIsOnRemovableStorage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isOnRemovableStorage");
            final AppDetailsForDB _result;
            // Only the first row is used; any further rows are ignored.
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                // The table declares every column NOT NULL, so values are read with no isNull
                // checks.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpSimpleName;
                _tmpSimpleName = _cursor.getString(_cursorIndexOfSimpleName);
                final String _tmpPackageName;
                _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
                final String _tmpActivityName;
                _tmpActivityName = _cursor.getString(_cursorIndexOfActivityName);
                final String _tmpIconPath;
                _tmpIconPath = _cursor.getString(_cursorIndexOfIconPath);
                final int _tmpPositionOnAllApps;
                _tmpPositionOnAllApps = _cursor.getInt(_cursorIndexOfPositionOnAllApps);
                final int _tmpPositionOnFavoriteApps;
                _tmpPositionOnFavoriteApps = _cursor.getInt(_cursorIndexOfPositionOnFavoriteApps);
                final long _tmpUserSerial;
                // userSerial is read as a long, while the two positions are read as ints.
                _tmpUserSerial = _cursor.getLong(_cursorIndexOfUserSerial);
                final boolean _tmpIsFavorite;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
                // Any nonzero value counts as true. A stored 1 gives true and 0 gives false,
                // matching what AppDetailInsertionAdapter writes.
                _tmpIsFavorite = _tmp != 0;
                final boolean _tmpIsHidden;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsHidden);
                _tmpIsHidden = _tmp_1 != 0;
                final boolean _tmpUninstallable;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfUninstallable);
                _tmpUninstallable = _tmp_2 != 0;
                final boolean _tmpIsLocked;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsLocked);
                _tmpIsLocked = _tmp_3 != 0;
                final boolean _tmpIsOnRemovableStorage;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsOnRemovableStorage);
                _tmpIsOnRemovableStorage = _tmp_4 != 0;
                // The arguments are positional and must follow the AppDetailsForDB constructor
                // order. Swapping two of the same type, such as the two positions, would still
                // compile but put the values in the wrong fields.
                _result = new AppDetailsForDB(_tmpId,_tmpSimpleName,_tmpPackageName,_tmpActivityName,_tmpIconPath,_tmpPositionOnAllApps,_tmpPositionOnFavoriteApps,_tmpUserSerial,_tmpIsFavorite,_tmpIsHidden,_tmpUninstallable,_tmpIsLocked,_tmpIsOnRemovableStorage);
            } else {
                // No row gives null, so callers must handle a missing app.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            statement.release();
        }
    }
}
