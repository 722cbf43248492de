/*
 * Implements the app_detail data access on top of a Room database. Each read builds a pooled
 * RoomSQLiteQuery, binds its arguments by 1-based index and passes it to a callable, which
 * CoroutinesRoom.execute runs without a transaction. Each write passes its raw arguments to a
 * callable, which is run inside a transaction. One method instead returns LiveData from the
 * invalidation tracker. The adapter and shared statements are built once in the constructor and
 * reached through the public final fields.
 */
package app.data.latestapps.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.data.latestapps.dao.model.AppDetailsForDB;

public final class AppDetailDaoImpl implements AppDao {

    /**
     * Room database that every query and write in this DAO runs against.
     */
    public final androidx.room.RoomDatabase database;
    public final androidx.room.EntityInsertionAdapter<AppDetailsForDB> insertionAdapter;
    /**
     * A shared statement is compiled once and reused: a caller acquires it, binds it and must
     * release it before the next caller can reuse it.
     */
    public final androidx.room.SharedSQLiteStatement deleteAppStatement;
    public final androidx.room.SharedSQLiteStatement updateFavoriteStatement;
    public final androidx.room.SharedSQLiteStatement updateAllAppsPositionStatement;
    public final androidx.room.SharedSQLiteStatement updateFavoritePositionStatement;
    public final androidx.room.SharedSQLiteStatement updateHiddenStatement;
    public final androidx.room.SharedSQLiteStatement updateLockedStatement;
    public final androidx.room.SharedSQLiteStatement updateRemovableStorageStatement;

    /**
     * All adapters and statements wrap the same database, and a SharedSQLiteStatement prepares its
     * SQL only when first acquired, so building them runs no SQL.
     */
    public AppDetailDaoImpl(androidx.room.RoomDatabase database) {
        this.database = database;
        insertionAdapter = new AppDetailInsertionAdapter(this, database);
        deleteAppStatement = new DeleteAppDetailStatement(this, database);
        updateFavoriteStatement = new UpdateFavoriteStatement(this, database);
        updateAllAppsPositionStatement = new UpdateAllAppsPositionStatement(this, database);
        updateFavoritePositionStatement = new UpdateFavoritePositionStatement(this, database);
        updateHiddenStatement = new UpdateHiddenStatement(this, database);
        updateLockedStatement = new UpdateLockedStatement(this, database);
        new UpdateSimpleNameStatement(this, database);
        updateRemovableStorageStatement = new UpdateRemovableStorageStatement(this, database);
    }


    /**
     * The LiveData runs the query when first observed and again whenever the tracker reports a
     * change to app_detail. For example, an insert for any user triggers a re-run, and the result
     * still holds only rows for the bound userSerial.
     */
    public LiveData<List<AppDetailsForDB>> observeAppsByUserSerial(long userSerial) {
        // The argument count 1 must equal the number of ? placeholders so every binding has a
        // slot.
        final androidx.room.RoomSQLiteQuery sql = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM app_detail WHERE userSerial=?", 1);
        int userSerialIndex = 1;
        sql.bindLong(userSerialIndex, userSerial);
        androidx.room.InvalidationTracker invalidationTracker = database.getInvalidationTracker();
        String[] tableNames = {"app_detail"};
        AppDetailsListFinalizable computeFunction = new AppDetailsListFinalizable(this, sql);
        // every observed table has to be known to the invalidation tracker
        return invalidationTracker.createLiveData(tableNames, false, computeFunction);
    }

    /**
     * Returns only the positionOnAllApps column for one user in ascending order, for example [0,
     * 1, 4].
     */
    public Object getAllAppsPositions(long userSerial, kotlin.coroutines.Continuation<? super List<Integer>> continuation) {
        final androidx.room.RoomSQLiteQuery sql = androidx.room.RoomSQLiteQuery.acquire("SELECT positionOnAllApps FROM app_detail where userSerial = ? order by positionOnAllApps ASC", 1);
        int userSerialIndex = 1;
        sql.bindLong(userSerialIndex, userSerial);
        // Reads pass false for inTransaction, so no transaction is opened around the query.
        return androidx.room.CoroutinesRoom.execute(database, false, new QueryFavoriteAppIdsCallable(this, sql), continuation);
    }

    public Object getFirstAppDetail(kotlin.coroutines.Continuation<? super AppDetailsForDB> continuation) {
        // The package name is fixed in the SQL, so there is nothing to bind and the argument count
        // is 0.
        final androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM app_detail where packageName='lbelkbjawejlfwf'", 0);
        return androidx.room.CoroutinesRoom.execute(database, false, new AppDetailQuery(this, query), continuation);
    }

    /**
     * Both conditions must hold, so the same package under two user serials is returned separately
     * per serial.
     */
    public Object getAppsByPackageAndUser(String packageName, long userSerial, kotlin.coroutines.Continuation<? super List<AppDetailsForDB>> continuation) {
        final androidx.room.RoomSQLiteQuery sql = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM app_detail where packageName = ? AND userSerial = ?", 2);
        int packageNameIndex = 1;
        // A null package name is bound as SQL NULL, and since = never matches NULL, such a call
        // finds no rows.
        if (packageName == null) {
            sql.bindNull(packageNameIndex);
        } else {
            sql.bindString(packageNameIndex, packageName);
        }
        int userSerialIndex = 2;
        sql.bindLong(userSerialIndex, userSerial);
        return androidx.room.CoroutinesRoom.execute(database, false, new AppDetailsListQuery(this, sql), continuation);
    }

    /**
     * userSerial is not in the filter, so ids come from every user.
     */
    public Object getAppIdsByPackage(String packageName, kotlin.coroutines.Continuation<? super List<Integer>> continuation) {
        final androidx.room.RoomSQLiteQuery sql = androidx.room.RoomSQLiteQuery.acquire("SELECT id FROM app_detail WHERE packageName = ?", 1);
        if (packageName == null) {
            sql.bindNull(1);
        } else {
            sql.bindString(1, packageName);
        }
        return androidx.room.CoroutinesRoom.execute(database, false, new QueryAllAppIdsCallable(this, sql), continuation);
    }

    public Object getAppByPackageActivityAndUser(String packageName, String activityName, long userSerial, kotlin.coroutines.Continuation<? super AppDetailsForDB> continuation) {
        final androidx.room.RoomSQLiteQuery sql = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM app_detail where packageName = ? AND activityName=? AND userSerial = ?", 3);
        int packageNameIndex = 1;
        if (packageName == null) {
            sql.bindNull(packageNameIndex);
        } else {
            sql.bindString(packageNameIndex, packageName);
        }
        int activityNameIndex = 2;
        if (activityName == null) {
            sql.bindNull(activityNameIndex);
        } else {
            sql.bindString(activityNameIndex, activityName);
        }
        int userSerialIndex = 3;
        sql.bindLong(userSerialIndex, userSerial);
        return androidx.room.CoroutinesRoom.execute(database, false, new QueryAppDetailCallable(this, sql), continuation);
    }

    /**
     * Only rows with isFavorite = 1 contribute, sorted ascending.
     */
    public Object getFavoritePositionsByUser(long userSerial, kotlin.coroutines.Continuation<? super List<Integer>> continuation) {
        final androidx.room.RoomSQLiteQuery sql = androidx.room.RoomSQLiteQuery.acquire("SELECT positionOnFavoriteApps FROM app_detail where userSerial = ? AND isFavorite = 1 order by positionOnFavoriteApps ASC", 1);
        int userSerialIndex = 1;
        sql.bindLong(userSerialIndex, userSerial);
        return androidx.room.CoroutinesRoom.execute(database, false, new QueryHiddenAppIdsCallable(this, sql), continuation);
    }

    public Object getAppsByUser(long userSerial, kotlin.coroutines.Continuation<? super List<AppDetailsForDB>> continuation) {
        final androidx.room.RoomSQLiteQuery sql = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM app_detail WHERE userSerial=?", 1);
        int userSerialIndex = 1;
        sql.bindLong(userSerialIndex, userSerial);
        return androidx.room.CoroutinesRoom.execute(database, false, new AppDetailsListQueryReleasing(this, sql), continuation);
    }

    /**
     * Writes pass true for inTransaction, so Room runs the callable inside a transaction on its
     * transaction dispatcher.
     */
    public Object insertApp(AppDetailsForDB app, kotlin.coroutines.Continuation<? super Long> continuation) {
        return androidx.room.CoroutinesRoom.execute(database, true, new InsertAppDetailCallable(this, app), continuation);
    }

    public Object removeAppFromAllList(String packageName, long userSerial, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute(database, true, new UpdateIconPathCallable(this, packageName, userSerial), continuation);
    }

    /**
     * The flag, the favorite position and the row id travel together into one transactional
     * callable.
     */
    public Object updateFavoriteAndAllAppsState(boolean isFavorite, int positionOnFavoriteApps, int id, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute(database, true, new UpdateFavoriteStateCallable(this, isFavorite, positionOnFavoriteApps, id), continuation);
    }

    /**
     * The new position travels with package, activity and user serial into a callable run in a
     * transaction.
     */
    public Object updateAppPositionOnAllApp(int position, String packageName, String activityName, long userSerial, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute(database, true, new UpdateWidgetDetailsCallable(this, position, packageName, activityName, userSerial), continuation);
    }

    public Object updateAppPositionOnFavApp(int position, String packageName, String activityName, long userSerial, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute(database, true, new UpdateWidgetInfoCallable(this, position, packageName, activityName, userSerial), continuation);
    }

    public Object updateIsHidden(boolean isHidden, int id, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute(database, true, new UpdateIsFavoriteCallable(this, isHidden, id), continuation);
    }

    public Object updateIsLocked(boolean isLocked, int id, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute(database, true, new UpdateIsHiddenCallable(this, isLocked, id), continuation);
    }
}
