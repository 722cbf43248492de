/*
 * Sets up the Room schema for the two tables app_detail and widget_details, checks it on open, and
 * forwards open, create and destructive-migration events to the callbacks registered on
 * AppDatabase_Impl. Room's open helper drives the hooks: createAllTables then onCreate for a new
 * file, onPreMigrate and onPostMigrate around migrations, dropAllTables when data is discarded,
 * and onValidateSchema and onOpen once the file is usable. The column lists in createAllTables and
 * onValidateSchema describe the same tables, so a change to one must be made in the other.
 */
package app.data.latestapps.dao;

import com.nordatro.soltetec_launcher.database.AppDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;

public class AppDatabaseOpenDelegate extends androidx.room.RoomOpenHelper.Delegate {
    /**
     * Every hook reaches this database's callback list, connection and invalidation tracker
     * through static accessors on AppDatabase_Impl.
     */
    public final AppDatabase_Impl appDatabase;
    public AppDatabaseOpenDelegate(AppDatabase_Impl appDatabase, int version) {
        // The base Delegate keeps this schema version.
        super(version);
        this.appDatabase = appDatabase;
    }

    @Override
    public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Every column except id is NOT NULL. Booleans are stored as INTEGER 0 or 1, the form
        // AppDetailInsertionAdapter writes. IF NOT EXISTS means running this again leaves an
        // existing table untouched.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `app_detail` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `simpleName` TEXT NOT NULL, `packageName` TEXT NOT NULL, `activityName` TEXT NOT NULL, `iconPath` TEXT NOT NULL, `positionOnAllApps` INTEGER NOT NULL, `positionOnFavoriteApps` INTEGER NOT NULL, `userSerial` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, `isHidden` INTEGER NOT NULL, `uninstallable` INTEGER NOT NULL, `isLocked` INTEGER NOT NULL, `isOnRemovableStorage` INTEGER NOT NULL)");
        // Ten columns, with the same autoincrement id pattern as app_detail. They must match
        // _columnsWidgetDetails in onValidateSchema column for column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `widget_details` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `widgetId` INTEGER NOT NULL, `applicationLabel` TEXT NOT NULL, `widgetName` TEXT NOT NULL, `userSerial` INTEGER NOT NULL, `position` INTEGER NOT NULL, `additionalWidthInPixelPortrait` INTEGER NOT NULL, `additionalHeightInPixelPortrait` INTEGER NOT NULL, `additionalWidthInPixelLandscape` INTEGER NOT NULL, `additionalHeightInPixelLandscape` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row in room_master_table. Room compares the stored hash
        // with the one it expects when opening, so the hash and the table definitions above must
        // change together.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fea23ad894540ed80f38680f38ebf9df')");
    }

    @Override
    public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Only the two app tables are dropped; room_master_table stays.
        _db.execSQL("DROP TABLE IF EXISTS `app_detail`");
        _db.execSQL("DROP TABLE IF EXISTS `widget_details`");
        // getCallbacks can return null when no callback was registered, so the loop runs only
        // after this check.
        if (AppDatabase_Impl.getCallbacks(appDatabase) != null) {
            final int _size = AppDatabase_Impl.getCallbacks(appDatabase).size();
            for (int _i = 0; _i < _size; _i++) {
                // Callbacks are told after both tables have already been dropped.
                AppDatabase_Impl.getCallbacks(appDatabase).get(_i).onDestructiveMigration(_db);
            }
        }
    }

    @Override
    public void onCreate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Each registered callback gets onCreate in list order, after createAllTables has built
        // the tables.
        if (AppDatabase_Impl.getCallbacks(appDatabase) != null) {
            final int _size = AppDatabase_Impl.getCallbacks(appDatabase).size();
            for (int _i = 0; _i < _size; _i++) {
                AppDatabase_Impl.getCallbacks(appDatabase).get(_i).onCreate(_db);
            }
        }
    }

    @Override
    public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // The connection is stored first so that the invalidation tracker and the callbacks below
        // all work against this same open database.
        AppDatabase_Impl.setDatabase(appDatabase, _db);
        AppDatabase_Impl.initInvalidationTracker(appDatabase, _db);
        if (AppDatabase_Impl.getCallbacks(appDatabase) != null) {
            final int _size = AppDatabase_Impl.getCallbacks(appDatabase).size();
            for (int _i = 0; _i < _size; _i++) {
                AppDatabase_Impl.getCallbacks(appDatabase).get(_i).onOpen(_db);
            }
        }
    }

    /**
     * Nothing is restored after a migration; the only work done before one is the trigger cleanup
     * in onPreMigrate.
     */
    @Override
    public void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
    }

    @Override
    public void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Removes the FTS sync triggers before a migration runs; the two plain tables created
        // above define none.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
    }

    @Override
    public androidx.room.RoomOpenHelper.ValidationResult onValidateSchema(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Capacity 13 matches the 13 app_detail columns. The arguments are name, type, not-null,
        // primary-key position, default value and created-from; id alone has key position 1, and 0
        // marks a column outside the key.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsAppDetail = new HashMap<String, androidx.room.util.TableInfo.Column>(13);
        _columnsAppDetail.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsAppDetail.put("simpleName", new androidx.room.util.TableInfo.Column("simpleName", "TEXT", true, 0, null, 1));
        _columnsAppDetail.put("packageName", new androidx.room.util.TableInfo.Column("packageName", "TEXT", true, 0, null, 1));
        _columnsAppDetail.put("activityName", new androidx.room.util.TableInfo.Column("activityName", "TEXT", true, 0, null, 1));
        _columnsAppDetail.put("iconPath", new androidx.room.util.TableInfo.Column("iconPath", "TEXT", true, 0, null, 1));
        _columnsAppDetail.put("positionOnAllApps", new androidx.room.util.TableInfo.Column("positionOnAllApps", "INTEGER", true, 0, null, 1));
        _columnsAppDetail.put("positionOnFavoriteApps", new androidx.room.util.TableInfo.Column("positionOnFavoriteApps", "INTEGER", true, 0, null, 1));
        _columnsAppDetail.put("userSerial", new androidx.room.util.TableInfo.Column("userSerial", "INTEGER", true, 0, null, 1));
        _columnsAppDetail.put("isFavorite", new androidx.room.util.TableInfo.Column("isFavorite", "INTEGER", true, 0, null, 1));
        _columnsAppDetail.put("isHidden", new androidx.room.util.TableInfo.Column("isHidden", "INTEGER", true, 0, null, 1));
        _columnsAppDetail.put("uninstallable", new androidx.room.util.TableInfo.Column("uninstallable", "INTEGER", true, 0, null, 1));
        _columnsAppDetail.put("isLocked", new androidx.room.util.TableInfo.Column("isLocked", "INTEGER", true, 0, null, 1));
        _columnsAppDetail.put("isOnRemovableStorage", new androidx.room.util.TableInfo.Column("isOnRemovableStorage", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysAppDetail = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesAppDetail = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoAppDetail = new androidx.room.util.TableInfo("app_detail", _columnsAppDetail, _foreignKeysAppDetail, _indicesAppDetail);
        // TableInfo.read loads the table's real shape from the open database. equals then fails on
        // any added, missing, retyped or nullability-changed column.
        final androidx.room.util.TableInfo _existingAppDetail = androidx.room.util.TableInfo.read(_db, "app_detail");
        if (!_infoAppDetail.equals(_existingAppDetail)) {
            // Returns at the first table that differs, so widget_details is not checked when
            // app_detail fails. The message holds both the expected and the found description.
            return new androidx.room.RoomOpenHelper.ValidationResult(false, "app_detail(com.nordatro.soltetec_launcher.database.model.AppDetailsForDB).\n"
                    + " Expected:\n" + _infoAppDetail + "\n"
                    + " Found:\n" + _existingAppDetail);
        }
        // Same check for the ten widget_details columns, with id again the only primary-key
        // column.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsWidgetDetails = new HashMap<String, androidx.room.util.TableInfo.Column>(10);
        _columnsWidgetDetails.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsWidgetDetails.put("widgetId", new androidx.room.util.TableInfo.Column("widgetId", "INTEGER", true, 0, null, 1));
        _columnsWidgetDetails.put("applicationLabel", new androidx.room.util.TableInfo.Column("applicationLabel", "TEXT", true, 0, null, 1));
        _columnsWidgetDetails.put("widgetName", new androidx.room.util.TableInfo.Column("widgetName", "TEXT", true, 0, null, 1));
        _columnsWidgetDetails.put("userSerial", new androidx.room.util.TableInfo.Column("userSerial", "INTEGER", true, 0, null, 1));
        _columnsWidgetDetails.put("position", new androidx.room.util.TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        _columnsWidgetDetails.put("additionalWidthInPixelPortrait", new androidx.room.util.TableInfo.Column("additionalWidthInPixelPortrait", "INTEGER", true, 0, null, 1));
        _columnsWidgetDetails.put("additionalHeightInPixelPortrait", new androidx.room.util.TableInfo.Column("additionalHeightInPixelPortrait", "INTEGER", true, 0, null, 1));
        _columnsWidgetDetails.put("additionalWidthInPixelLandscape", new androidx.room.util.TableInfo.Column("additionalWidthInPixelLandscape", "INTEGER", true, 0, null, 1));
        _columnsWidgetDetails.put("additionalHeightInPixelLandscape", new androidx.room.util.TableInfo.Column("additionalHeightInPixelLandscape", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysWidgetDetails = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesWidgetDetails = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoWidgetDetails = new androidx.room.util.TableInfo("widget_details", _columnsWidgetDetails, _foreignKeysWidgetDetails, _indicesWidgetDetails);
        final androidx.room.util.TableInfo _existingWidgetDetails = androidx.room.util.TableInfo.read(_db, "widget_details");
        if (!_infoWidgetDetails.equals(_existingWidgetDetails)) {
            return new androidx.room.RoomOpenHelper.ValidationResult(false, "widget_details(com.nordatro.soltetec_launcher.database.model.WidgetDetailsForDB).\n"
                    + " Expected:\n" + _infoWidgetDetails + "\n"
                    + " Found:\n" + _existingWidgetDetails);
        }
        // Both tables matched, so validation passes with no message.
        return new androidx.room.RoomOpenHelper.ValidationResult(true, null);
    }
}
