package app.data.latestapps.dao;

import app.data.latestapps.dao.model.AppDetailsForDB;

public class AppDetailInsertionAdapter extends b.u.d_2 {
    public AppDetailInsertionAdapter(AppDetailDaoImpl dao, b.u.t database) {
        super(database);
    }
    @Override
    public String c() {
        return "INSERT OR REPLACE INTO `app_detail` (`id`,`simpleName`,`packageName`,`activityName`,`iconPath`,`positionOnAllApps`,`positionOnFavoriteApps`,`userSerial`,`isFavorite`,`isHidden`,`uninstallable`,`isLocked`,`isOnRemovableStorage`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
    }
    @Override
    public void a(b.w.a.f_2 stmt, Object entity) {
        final AppDetailsForDB value = (AppDetailsForDB) entity;
        stmt.a(1, value.id);
        if (value.simpleName == null) {
            stmt.a(2);
        } else {
            stmt.a(2, value.simpleName);
        }
        if (value.packageName == null) {
            stmt.a(3);
        } else {
            stmt.a(3, value.packageName);
        }
        if (value.activityName == null) {
            stmt.a(4);
        } else {
            stmt.a(4, value.activityName);
        }
        if (value.iconPath == null) {
            stmt.a(5);
        } else {
            stmt.a(5, value.iconPath);
        }
        stmt.a(6, value.positionOnAllApps);
        stmt.a(7, value.positionOnFavoriteApps);
        stmt.a(8, value.userSerial);
        final int _tmp;
        _tmp = value.isFavorite ? 1 : 0;
        stmt.a(9, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isHidden ? 1 : 0;
        stmt.a(10, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isUninstallable() ? 1 : 0;
        stmt.a(11, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isLocked ? 1 : 0;
        stmt.a(12, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isOnRemovableStorage ? 1 : 0;
        stmt.a(13, _tmp_4);
    }
}
