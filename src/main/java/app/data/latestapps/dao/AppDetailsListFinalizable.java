/*
 * Runs a prepared Room query and maps every result row, in cursor order, into a list of
 * AppDetailsForDB. Unlike the one-shot readers, call() closes only its cursor and leaves the
 * statement bound. The same instance can therefore be invoked repeatedly, each time re-executing
 * the query and building a fresh list. The statement is handed back only from finalize(). Column
 * lookup and boolean decoding work the same way as in the single-row reader.
 */
package app.data.latestapps.dao;

import android.database.Cursor;

import app.data.latestapps.dao.model.AppDetailsForDB;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class AppDetailsListFinalizable implements Callable<List<AppDetailsForDB>> {
    public final androidx.room.RoomSQLiteQuery statement;
    public final AppDetailDaoImpl dao;

    public AppDetailsListFinalizable(AppDetailDaoImpl dao, androidx.room.RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    // The statement is released only when this callable is collected, so it can be run again.
    public void finalize() {
        this.statement.release();
    }

    public List<AppDetailsForDB> call() {
        // Each call opens a new cursor over the same bound statement, so the list reflects the
        // table at the moment of that call.
        Cursor _cursor = androidx.room.util.DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            // Indexes are resolved by column name on every call; if the query omits any of these
            // columns, the call throws before building the list.
            int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfSimpleName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "simpleName");
            int _cursorIndexOfPackageName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
            int _cursorIndexOfActivityName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "activityName");
            int _cursorIndexOfIconPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "iconPath");
            int _cursorIndexOfPositionOnAllApps = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "positionOnAllApps");
            int _cursorIndexOfPositionOnFavoriteApps = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "positionOnFavoriteApps");
            int _cursorIndexOfUserSerial = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userSerial");
            int _cursorIndexOfIsFavorite = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
            int _cursorIndexOfIsHidden = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
            int _cursorIndexOfUninstallable = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uninstallable");
            int _cursorIndexOfIsLocked = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isLocked");
            int _cursorIndexOfIsOnRemovableStorage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isOnRemovableStorage");
            // getCount() sizes the list up front; with zero rows the loop never runs and an empty
            // list, not null, is returned.
            List<AppDetailsForDB> _result = new ArrayList(_cursor.getCount());
            // A new cursor starts before the first row, so the first moveToNext() lands on row 0
            // and the loop visits every row once.
            while (_cursor.moveToNext()) {
                boolean isLocked;
                boolean isOnRemovableStorage;
                boolean isFavorite;
                boolean isHidden;
                int _tmpId = _cursor.getInt(_cursorIndexOfId);
                String _tmpSimpleName = _cursor.getString(_cursorIndexOfSimpleName);
                String _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
                String _tmpActivityName = _cursor.getString(_cursorIndexOfActivityName);
                String _tmpIconPath = _cursor.getString(_cursorIndexOfIconPath);
                int _tmpPositionOnAllApps = _cursor.getInt(_cursorIndexOfPositionOnAllApps);
                int _tmpPositionOnFavoriteApps = _cursor.getInt(_cursorIndexOfPositionOnFavoriteApps);
                long _tmpUserSerial = _cursor.getLong(_cursorIndexOfUserSerial);
                boolean _tmpIsFavorite = _cursor.getInt(_cursorIndexOfIsFavorite) != 0;
                boolean _tmpIsHidden = _cursor.getInt(_cursorIndexOfIsHidden) != 0;
                boolean _tmpUninstallable = _cursor.getInt(_cursorIndexOfUninstallable) != 0;
                // Flags are decoded as nonzero-means-true into the locals passed to the
                // constructor; a stored 3 yields true, 0 yields false.
                if (_cursor.getInt(_cursorIndexOfIsLocked) != 0) {
                    isLocked = true;
                } else {
                    isLocked = false;
                }
                if (_cursor.getInt(_cursorIndexOfIsOnRemovableStorage) != 0) {
                    isOnRemovableStorage = true;
                } else {
                    isOnRemovableStorage = false;
                }
                if (_tmpIsFavorite) {
                    isFavorite = true;
                } else {
                    isFavorite = false;
                }
                if (_tmpIsHidden) {
                    isHidden = true;
                } else {
                    isHidden = false;
                }
                // Each row becomes its own object. A NULL in any of the four text columns makes
                // the constructor throw, and the whole call then fails without returning a partial
                // list.
                _result.add(new AppDetailsForDB(_tmpId, _tmpSimpleName, _tmpPackageName, _tmpActivityName, _tmpIconPath, _tmpPositionOnAllApps, _tmpPositionOnFavoriteApps, _tmpUserSerial, isFavorite, isHidden, _tmpUninstallable, isLocked, isOnRemovableStorage));
            }
            return _result;
        } finally {
            // Only the cursor is closed here; the statement stays acquired so a later call can run
            // it again.
            _cursor.close();
        }
    }
}
