package app.data.latestapps.dao;

import android.database.Cursor;

import app.data.latestapps.dao.model.AppDetailsForDB;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class AppDetailsListFinalizable implements Callable<List<AppDetailsForDB>> {
    public final b.u.v statement;
    public final AppDetailDaoImpl dao;

    public AppDetailsListFinalizable(AppDetailDaoImpl dao, b.u.v statement) {
        this.dao = dao;
        this.statement = statement;
    }

    // The statement is released only when this callable is collected, so it can be run again.
    public void finalize() {
        this.statement.b();
    }

    public List<AppDetailsForDB> call() {
        Cursor _cursor = b.u.b.b_2.a(this.dao.__db, this.statement, false, null);
        try {
            int _cursorIndexOfId = a.a.a.a.c_2.a(_cursor, "id");
            int _cursorIndexOfSimpleName = a.a.a.a.c_2.a(_cursor, "simpleName");
            int _cursorIndexOfPackageName = a.a.a.a.c_2.a(_cursor, "packageName");
            int _cursorIndexOfActivityName = a.a.a.a.c_2.a(_cursor, "activityName");
            int _cursorIndexOfIconPath = a.a.a.a.c_2.a(_cursor, "iconPath");
            int _cursorIndexOfPositionOnAllApps = a.a.a.a.c_2.a(_cursor, "positionOnAllApps");
            int _cursorIndexOfPositionOnFavoriteApps = a.a.a.a.c_2.a(_cursor, "positionOnFavoriteApps");
            int _cursorIndexOfUserSerial = a.a.a.a.c_2.a(_cursor, "userSerial");
            int _cursorIndexOfIsFavorite = a.a.a.a.c_2.a(_cursor, "isFavorite");
            int _cursorIndexOfIsHidden = a.a.a.a.c_2.a(_cursor, "isHidden");
            int _cursorIndexOfUninstallable = a.a.a.a.c_2.a(_cursor, "uninstallable");
            int _cursorIndexOfIsLocked = a.a.a.a.c_2.a(_cursor, "isLocked");
            int _cursorIndexOfIsOnRemovableStorage = a.a.a.a.c_2.a(_cursor, "isOnRemovableStorage");
            List<AppDetailsForDB> _result = new ArrayList(_cursor.getCount());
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
                _result.add(new AppDetailsForDB(_tmpId, _tmpSimpleName, _tmpPackageName, _tmpActivityName, _tmpIconPath, _tmpPositionOnAllApps, _tmpPositionOnFavoriteApps, _tmpUserSerial, isFavorite, isHidden, _tmpUninstallable, isLocked, isOnRemovableStorage));
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }
}
