package com.nordatro.soltetec_launcher.database;

import android.content.Context;

import b.u.t;

import app.data.latestapps.dao.AppDao;
import app.data.latestapps.dao.WidgetDao;

import a.a.a.a.c_2;

import d.d.b.f_2;
import d.d.b.h;

public abstract class AppDatabase extends t {
    public static volatile AppDatabase sInstance;
    public static final Companion companion = new Companion(null);
    public static String DATABASE_NAME = "nflauncher";

    public static final class Companion {
        public Companion(f_2 marker) {
        }

        // double-checked lazy singleton
        public final AppDatabase getInstance(Context context) {
            if (context == null) {
                h.a("context");
                throw null;
            }
            AppDatabase instance = AppDatabase.sInstance;
            if (instance == null) {
                synchronized (this) {
                    instance = AppDatabase.sInstance;
                    if (instance == null) {
                        t.a_2 builder = c_2.a(context.getApplicationContext(), AppDatabase.class, AppDatabase.DATABASE_NAME);
                        builder.k = false;
                        builder.l = true;
                        t database = builder.a();
                        AppDatabase.sInstance = (AppDatabase) database;
                        h.a(database, "Room.databaseBuilder(\n  \u2026).also { sInstance = it }");
                        instance = (AppDatabase) database;
                    }
                }
            }
            return instance;
        }
    }

    public abstract AppDao getAppDetailDao();

    public abstract WidgetDao getWidgetDetailDao();
}
