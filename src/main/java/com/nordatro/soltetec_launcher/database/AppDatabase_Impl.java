/*
 * Concrete Room database behind AppDatabase. It builds the SQLite open helper, tracks changes to
 * the app_detail and widget_details tables, wipes both on request, and hands out one lazily
 * created DAO of each kind. On open, RoomOpenHelper calls into AppDatabaseOpenDelegate, which
 * reaches this object's protected state through the static accessors below. The DAO fields are
 * volatile and are filled under this object's lock, so every caller shares the same two DAO
 * instances.
 */
package com.nordatro.soltetec_launcher.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.latestapps.dao.AppDao;
import app.data.latestapps.dao.AppDatabaseOpenDelegate;
import app.data.latestapps.dao.AppDetailDaoImpl;
import app.data.latestapps.dao.WidgetDao;
import app.data.latestapps.dao.WidgetDaoImpl;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  public volatile AppDao _appDetailDao;

  public volatile WidgetDao _widgetDetailDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // RoomOpenHelper runs the delegate's create, upgrade and open steps whenever the SQLite helper
    // opens the file.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new AppDatabaseOpenDelegate(this, 1), "fea23ad894540ed80f38680f38ebf9df", "463e8c8a9b3721cedeffc12fd2bbec80");
    final Context _context = config.context;
    final String _name = config.name;
    // A missing context fails here with a clear message instead of somewhere inside the factory.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The open callback is attached here, so the schema checks run whenever the factory's helper
    // opens the database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // accessors for the open delegate, which lives in another package
  public static SupportSQLiteDatabase setDatabase(AppDatabase_Impl impl, SupportSQLiteDatabase database) {
    // Stores the opened database in the protected field and returns its argument unchanged.
    impl.mDatabase = database;
    return database;
  }

  public static List<? extends androidx.room.RoomDatabase.Callback> getCallbacks(AppDatabase_Impl impl) {
    // Returns the callback list registered on the builder itself, not a copy.
    return impl.mCallbacks;
  }

  public static void initInvalidationTracker(AppDatabase_Impl impl, SupportSQLiteDatabase database) {
    impl.internalInitInvalidationTracker(database);
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty, meaning no shadow tables and no views, so observers follow only the two
    // named tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "app_detail", "widget_details");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries,
    // because the deletes and VACUUM block on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes run in one transaction, so either both tables are emptied or, on failure,
      // neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `app_detail`");
      _db.execSQL("DELETE FROM `widget_details`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even if a delete failed. The checkpoint folds the write-ahead log into the main file,
      // and its cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while the caller still holds an
      // outer one; otherwise it shrinks the file after the deletes.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public AppDao getAppDetailDao() {
    // The unlocked read serves the common case, and the locked recheck keeps two threads from
    // creating separate DAOs.
    if (_appDetailDao != null) {
      return _appDetailDao;
    } else {
      synchronized(this) {
        if(_appDetailDao == null) {
          _appDetailDao = new AppDetailDaoImpl(this);
        }
        return _appDetailDao;
      }
    }
  }

  @Override
  public WidgetDao getWidgetDetailDao() {
    // Same lazy pattern as the app-detail DAO, guarded by the same lock.
    if (_widgetDetailDao != null) {
      return _widgetDetailDao;
    } else {
      synchronized(this) {
        if(_widgetDetailDao == null) {
          _widgetDetailDao = new WidgetDaoImpl(this);
        }
        return _widgetDetailDao;
      }
    }
  }
}
