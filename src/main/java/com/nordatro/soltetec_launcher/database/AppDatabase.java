/*
 * Room database for the launcher that exposes DAOs for app and widget details through one
 * process-wide instance. Callers go through getInstance, which builds the database on first use
 * from the application context and DATABASE_NAME, then reuses it. AppDatabase_Impl, which Room's
 * builder finds by name, supplies the two DAO getters.
 */
package com.nordatro.soltetec_launcher.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.data.latestapps.dao.AppDao;
import app.data.latestapps.dao.WidgetDao;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class AppDatabase extends RoomDatabase {
    /**
     * Volatile, so a thread that skips the lock still sees a fully built instance once another
     * thread has published it.
     */
    public static volatile AppDatabase sInstance;
    public static final Companion Companion = new Companion(null);
    /**
     * This is also the database file name, so a different value makes the builder open a
     * different, empty file.
     */
    public static String DATABASE_NAME = "nflauncher";

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        // double-checked lazy singleton
        public final AppDatabase getInstance(Context context) {
            // A null context makes Intrinsics throw a NullPointerException before any lock is
            // taken.
            if (context == null) {
                Intrinsics.checkNotNullParameter(context, "context");
                throw null;
            }
            AppDatabase instance = AppDatabase.sInstance;
            if (instance == null) {
                synchronized (this) {
                    // Re-read under the lock so that two threads racing past the first check build
                    // only one database.
                    instance = AppDatabase.sInstance;
                    if (instance == null) {
                        // The application context is used so the singleton does not keep an
                        // activity alive.
                        RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, AppDatabase.DATABASE_NAME);
                        // When no migration path to the current schema exists, Room drops and
                        // recreates the tables, so stored rows are lost instead of the open
                        // failing.
                        builder.fallbackToDestructiveMigration();
                        AppDatabase database = builder.build();
                        AppDatabase.sInstance = database;
                        instance = database;
                    }
                }
            }
            return instance;
        }
    }

    /**
     * Static shortcut to the companion's lazy getInstance, with the same null check and caching.
     */
    public static AppDatabase getInstance(Context context) {
        return Companion.getInstance(context);
    }

    public abstract AppDao getAppDetailDao();

    public abstract WidgetDao getWidgetDetailDao();
}
