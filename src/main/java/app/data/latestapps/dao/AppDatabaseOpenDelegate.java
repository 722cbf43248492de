package app.data.latestapps.dao;

import com.nordatro.soltetec_launcher.database.AppDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;

public class AppDatabaseOpenDelegate extends b.u.u.a_2 {
    public final AppDatabase_Impl appDatabase;
    public AppDatabaseOpenDelegate(AppDatabase_Impl appDatabase, int version) {
        super(version);
        this.appDatabase = appDatabase;
    }

    @Override
    public void a(b.w.a.b_2 _db) {
        ((b.w.a.a.c_2)_db).b.execSQL("CREATE TABLE IF NOT EXISTS `app_detail` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `simpleName` TEXT NOT NULL, `packageName` TEXT NOT NULL, `activityName` TEXT NOT NULL, `iconPath` TEXT NOT NULL, `positionOnAllApps` INTEGER NOT NULL, `positionOnFavoriteApps` INTEGER NOT NULL, `userSerial` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, `isHidden` INTEGER NOT NULL, `uninstallable` INTEGER NOT NULL, `isLocked` INTEGER NOT NULL, `isOnRemovableStorage` INTEGER NOT NULL)");
        ((b.w.a.a.c_2)_db).b.execSQL("CREATE TABLE IF NOT EXISTS `widget_details` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `widgetId` INTEGER NOT NULL, `applicationLabel` TEXT NOT NULL, `widgetName` TEXT NOT NULL, `userSerial` INTEGER NOT NULL, `position` INTEGER NOT NULL, `additionalWidthInPixelPortrait` INTEGER NOT NULL, `additionalHeightInPixelPortrait` INTEGER NOT NULL, `additionalWidthInPixelLandscape` INTEGER NOT NULL, `additionalHeightInPixelLandscape` INTEGER NOT NULL)");
        ((b.w.a.a.c_2)_db).b.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        ((b.w.a.a.c_2)_db).b.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fea23ad894540ed80f38680f38ebf9df')");
    }

    @Override
    public void b(b.w.a.b_2 _db) {
        ((b.w.a.a.c_2)_db).b.execSQL("DROP TABLE IF EXISTS `app_detail`");
        ((b.w.a.a.c_2)_db).b.execSQL("DROP TABLE IF EXISTS `widget_details`");
        if (AppDatabase_Impl.getCallbacks(appDatabase) != null) {
            final int _size = AppDatabase_Impl.getCallbacksForOpen(appDatabase).size();
            for (int _i = 0; _i < _size; _i++) {
                ((b.u.t.b_2) AppDatabase_Impl.getCallbacksForDowngrade(appDatabase).get(_i)).b(_db);
            }
        }
    }

    @Override
    public void c(b.w.a.b_2 _db) {
        if (AppDatabase_Impl.getCallbacksForUpgrade(appDatabase) != null) {
            final int _size = AppDatabase_Impl.getCallbacksForPreMigrate(appDatabase).size();
            for (int _i = 0; _i < _size; _i++) {
                ((b.u.t.b_2) AppDatabase_Impl.getCallbacksForPostMigrate(appDatabase).get(_i)).a(_db);
            }
        }
    }

    @Override
    public void d(b.w.a.b_2 _db) {
        AppDatabase_Impl.setDatabase(appDatabase, _db);
        AppDatabase_Impl.initializeCallbacks(appDatabase, _db);
        if (AppDatabase_Impl.getCallbacksForValidate(appDatabase) != null) {
            final int _size = AppDatabase_Impl.getCallbacksForConfigure(appDatabase).size();
            for (int _i = 0; _i < _size; _i++) {
                ((b.u.t.b_2) AppDatabase_Impl.getCallbacksForCreate(appDatabase).get(_i)).c(_db);
            }
        }
    }

    @Override
    public void e(b.w.a.b_2 _db) {
    }

    @Override
    public void f(b.w.a.b_2 _db) {
        b.u.b.b_2.a(_db);
    }

    @Override
    public b.u.u.b_2 g(b.w.a.b_2 _db) {
        final HashMap<String, b.u.b.d_2.a_2> _columnsAppDetail = new HashMap<String, b.u.b.d_2.a_2>(13);
        _columnsAppDetail.put("id", new b.u.b.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsAppDetail.put("simpleName", new b.u.b.d_2.a_2("simpleName", "TEXT", true, 0, null, 1));
        _columnsAppDetail.put("packageName", new b.u.b.d_2.a_2("packageName", "TEXT", true, 0, null, 1));
        _columnsAppDetail.put("activityName", new b.u.b.d_2.a_2("activityName", "TEXT", true, 0, null, 1));
        _columnsAppDetail.put("iconPath", new b.u.b.d_2.a_2("iconPath", "TEXT", true, 0, null, 1));
        _columnsAppDetail.put("positionOnAllApps", new b.u.b.d_2.a_2("positionOnAllApps", "INTEGER", true, 0, null, 1));
        _columnsAppDetail.put("positionOnFavoriteApps", new b.u.b.d_2.a_2("positionOnFavoriteApps", "INTEGER", true, 0, null, 1));
        _columnsAppDetail.put("userSerial", new b.u.b.d_2.a_2("userSerial", "INTEGER", true, 0, null, 1));
        _columnsAppDetail.put("isFavorite", new b.u.b.d_2.a_2("isFavorite", "INTEGER", true, 0, null, 1));
        _columnsAppDetail.put("isHidden", new b.u.b.d_2.a_2("isHidden", "INTEGER", true, 0, null, 1));
        _columnsAppDetail.put("uninstallable", new b.u.b.d_2.a_2("uninstallable", "INTEGER", true, 0, null, 1));
        _columnsAppDetail.put("isLocked", new b.u.b.d_2.a_2("isLocked", "INTEGER", true, 0, null, 1));
        _columnsAppDetail.put("isOnRemovableStorage", new b.u.b.d_2.a_2("isOnRemovableStorage", "INTEGER", true, 0, null, 1));
        final HashSet<b.u.b.d_2.b_2> _foreignKeysAppDetail = new HashSet<b.u.b.d_2.b_2>(0);
        final HashSet<b.u.b.d_2.d_3> _indicesAppDetail = new HashSet<b.u.b.d_2.d_3>(0);
        final b.u.b.d_2 _infoAppDetail = new b.u.b.d_2("app_detail", _columnsAppDetail, _foreignKeysAppDetail, _indicesAppDetail);
        final b.u.b.d_2 _existingAppDetail = b.u.b.d_2.a(_db, "app_detail");
        if (!_infoAppDetail.equals(_existingAppDetail)) {
            return new b.u.u.b_2(false, "app_detail(com.nordatro.soltetec_launcher.database.model.AppDetailsForDB).\n"
                    + " Expected:\n" + _infoAppDetail + "\n"
                    + " Found:\n" + _existingAppDetail);
        }
        final HashMap<String, b.u.b.d_2.a_2> _columnsWidgetDetails = new HashMap<String, b.u.b.d_2.a_2>(10);
        _columnsWidgetDetails.put("id", new b.u.b.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsWidgetDetails.put("widgetId", new b.u.b.d_2.a_2("widgetId", "INTEGER", true, 0, null, 1));
        _columnsWidgetDetails.put("applicationLabel", new b.u.b.d_2.a_2("applicationLabel", "TEXT", true, 0, null, 1));
        _columnsWidgetDetails.put("widgetName", new b.u.b.d_2.a_2("widgetName", "TEXT", true, 0, null, 1));
        _columnsWidgetDetails.put("userSerial", new b.u.b.d_2.a_2("userSerial", "INTEGER", true, 0, null, 1));
        _columnsWidgetDetails.put("position", new b.u.b.d_2.a_2("position", "INTEGER", true, 0, null, 1));
        _columnsWidgetDetails.put("additionalWidthInPixelPortrait", new b.u.b.d_2.a_2("additionalWidthInPixelPortrait", "INTEGER", true, 0, null, 1));
        _columnsWidgetDetails.put("additionalHeightInPixelPortrait", new b.u.b.d_2.a_2("additionalHeightInPixelPortrait", "INTEGER", true, 0, null, 1));
        _columnsWidgetDetails.put("additionalWidthInPixelLandscape", new b.u.b.d_2.a_2("additionalWidthInPixelLandscape", "INTEGER", true, 0, null, 1));
        _columnsWidgetDetails.put("additionalHeightInPixelLandscape", new b.u.b.d_2.a_2("additionalHeightInPixelLandscape", "INTEGER", true, 0, null, 1));
        final HashSet<b.u.b.d_2.b_2> _foreignKeysWidgetDetails = new HashSet<b.u.b.d_2.b_2>(0);
        final HashSet<b.u.b.d_2.d_3> _indicesWidgetDetails = new HashSet<b.u.b.d_2.d_3>(0);
        final b.u.b.d_2 _infoWidgetDetails = new b.u.b.d_2("widget_details", _columnsWidgetDetails, _foreignKeysWidgetDetails, _indicesWidgetDetails);
        final b.u.b.d_2 _existingWidgetDetails = b.u.b.d_2.a(_db, "widget_details");
        if (!_infoWidgetDetails.equals(_existingWidgetDetails)) {
            return new b.u.u.b_2(false, "widget_details(com.nordatro.soltetec_launcher.database.model.WidgetDetailsForDB).\n"
                    + " Expected:\n" + _infoWidgetDetails + "\n"
                    + " Found:\n" + _existingWidgetDetails);
        }
        return new b.u.u.b_2(true, null);
    }
}
