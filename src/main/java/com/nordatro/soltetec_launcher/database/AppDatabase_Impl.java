package com.nordatro.soltetec_launcher.database;

import android.content.Context;

import b.u.i;
import b.u.u;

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
  public b.w.a.c_2 a(b.u.c_2 config) {
    final u _openCallback = new u(config, new AppDatabaseOpenDelegate(this, 1), "fea23ad894540ed80f38680f38ebf9df", "463e8c8a9b3721cedeffc12fd2bbec80");
    final Context _context = config.b;
    final String _name = config.c;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final b.w.a.c_2.b_2 _sqliteConfig = new b.w.a.c_2.b_2(_context, _name, _openCallback);
    final b.w.a.c_2 _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  // accessors for the open delegate, which lives in another package
  public static b.w.a.b_2 setDatabase(AppDatabase_Impl impl, b.w.a.b_2 database) {
    impl.a_5 = database;
    return database;
  }

  public static List getCallbacks(AppDatabase_Impl impl) {
    return impl.h_3;
  }

  public static List callbacksOf(AppDatabase_Impl impl) {
    return impl.h_3;
  }

  public static void initInvalidationTracker(AppDatabase_Impl impl, b.w.a.b_2 database) {
    impl.a(database);
  }

  public static List callbackListOf(AppDatabase_Impl impl) {
    return impl.h_3;
  }

  public static List readCallbacks(AppDatabase_Impl impl) {
    return impl.h_3;
  }

  public static List fetchCallbacks(AppDatabase_Impl impl) {
    return impl.h_3;
  }

  public static List callbacksFor(AppDatabase_Impl impl) {
    return impl.h_3;
  }

  public static List currentCallbacks(AppDatabase_Impl impl) {
    return impl.h_3;
  }

  public static List registeredCallbacks(AppDatabase_Impl impl) {
    return impl.h_3;
  }

  public static List databaseCallbacks(AppDatabase_Impl impl) {
    return impl.h_3;
  }

  @Override
  public i d() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
    return new i(this, _shadowTablesMap, _viewTables, "app_detail", "widget_details");
  }

  @Override
  public AppDao getAppDetailDao() {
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
