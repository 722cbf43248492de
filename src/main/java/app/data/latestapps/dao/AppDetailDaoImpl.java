package app.data.latestapps.dao;

import androidx.lifecycle.LiveData;

import java.util.List;
import java.util.Locale;

import app.data.latestapps.dao.model.AppDetailsForDB;

public final class AppDetailDaoImpl implements AppDao {

    public final b.u.t database;
    public final b.u.d_2<AppDetailsForDB> insertionAdapter;
    public final b.u.C deleteAppStatement;
    public final b.u.C updatePositionAllAppsStatement;
    public final b.u.C updatePositionFavoriteStatement;
    public final b.u.C updateFavoriteStatement;
    public final b.u.C updateLabelStatement;
    public final b.u.C updateSerialStatement;
    public final b.u.C updateRemovableStorageStatement;

    public AppDetailDaoImpl(b.u.t database) {
        this.database = database;
        insertionAdapter = new AppDetailInsertionAdapter(this, database);
        deleteAppStatement = new DeleteAppDetailStatement(this, database);
        updatePositionAllAppsStatement = new UpdateFavoriteStatement(this, database);
        updatePositionFavoriteStatement = new UpdateAllAppsPositionStatement(this, database);
        updateFavoriteStatement = new UpdateFavoritePositionStatement(this, database);
        updateLabelStatement = new UpdateHiddenStatement(this, database);
        updateSerialStatement = new UpdateLockedStatement(this, database);
        new UpdateSimpleNameStatement(this, database);
        updateRemovableStorageStatement = new UpdateRemovableStorageStatement(this, database);
    }


    public LiveData<List<AppDetailsForDB>> observeAppsByUserSerial(long userSerial) {
        final b.u.v sql = b.u.v.a("SELECT * FROM app_detail WHERE userSerial=?", 1);
        int userSerialIndex = 1;
        sql.a(userSerialIndex, userSerial);
        b.u.i invalidationTracker = database.h();
        String[] tableNames = {"app_detail"};
        AppDetailsListFinalizable computeFunction = new AppDetailsListFinalizable(this, sql);
        b.u.g_2 liveDataContainer = invalidationTracker.j;
        String[] resolvedTableNames = invalidationTracker.b(tableNames);
        // every observed table has to be known to the invalidation tracker
        for (String tableName : resolvedTableNames) {
            if (!invalidationTracker.b.containsKey(tableName.toLowerCase(Locale.US))) {
                throw new IllegalArgumentException(c.a.a.a.a_2.a("There is no table with name ", tableName));
            }
        }
        return liveDataContainer.a(resolvedTableNames, false, computeFunction);
    }

    public Object getAllAppsPositions(long userSerial, d.b.d_2<? super List<Integer>> continuation) {
        final b.u.v sql = b.u.v.a("SELECT positionOnAllApps FROM app_detail where userSerial = ? order by positionOnAllApps ASC", 1);
        int userSerialIndex = 1;
        sql.a(userSerialIndex, userSerial);
        return b.u.b_2.a(database, false, new QueryFavoriteAppIdsCallable(this, sql), continuation);
    }

    public Object getFirstAppDetail(d.b.d_2<? super AppDetailsForDB> continuation) {
        final b.u.v query = b.u.v.a("SELECT * FROM app_detail where packageName='lbelkbjawejlfwf'", 0);
        return b.u.b_2.a(database, false, new AppDetailQuery(this, query), continuation);
    }

    public Object getAppsByPackageAndUser(String packageName, long userSerial, d.b.d_2<? super List<AppDetailsForDB>> continuation) {
        final b.u.v sql = b.u.v.a("SELECT * FROM app_detail where packageName = ? AND userSerial = ?", 2);
        int packageNameIndex = 1;
        if (packageName == null) {
            sql.a(packageNameIndex);
        } else {
            sql.a(packageNameIndex, packageName);
        }
        int userSerialIndex = 2;
        sql.a(userSerialIndex, userSerial);
        return b.u.b_2.a(database, false, new AppDetailsListQuery(this, sql), continuation);
    }

    public Object getAppIdsByPackage(String packageName, d.b.d_2<? super List<Integer>> continuation) {
        final b.u.v sql = b.u.v.a("SELECT id FROM app_detail WHERE packageName = ?", 1);
        if (packageName == null) {
            sql.a(1);
        } else {
            sql.a(1, packageName);
        }
        return b.u.b_2.a(database, false, new QueryAllAppIdsCallable(this, sql), continuation);
    }

    public Object getAppByPackageActivityAndUser(String packageName, String activityName, long userSerial, d.b.d_2<? super AppDetailsForDB> continuation) {
        final b.u.v sql = b.u.v.a("SELECT * FROM app_detail where packageName = ? AND activityName=? AND userSerial = ?", 3);
        int packageNameIndex = 1;
        if (packageName == null) {
            sql.a(packageNameIndex);
        } else {
            sql.a(packageNameIndex, packageName);
        }
        int activityNameIndex = 2;
        if (activityName == null) {
            sql.a(activityNameIndex);
        } else {
            sql.a(activityNameIndex, activityName);
        }
        int userSerialIndex = 3;
        sql.a(userSerialIndex, userSerial);
        return b.u.b_2.a(database, false, new QueryAppDetailCallable(this, sql), continuation);
    }

    public Object getFavoritePositionsByUser(long userSerial, d.b.d_2<? super List<Integer>> continuation) {
        final b.u.v sql = b.u.v.a("SELECT positionOnAllApps FROM app_detail where userSerial = ? order by positionOnFavoriteApps ASC", 1);
        int userSerialIndex = 1;
        sql.a(userSerialIndex, userSerial);
        return b.u.b_2.a(database, false, new QueryHiddenAppIdsCallable(this, sql), continuation);
    }

    public Object getAppsByUser(long userSerial, d.b.d_2<? super List<AppDetailsForDB>> continuation) {
        final b.u.v sql = b.u.v.a("SELECT * FROM app_detail WHERE userSerial=?", 1);
        int userSerialIndex = 1;
        sql.a(userSerialIndex, userSerial);
        return b.u.b_2.a(database, false, new AppDetailsListQueryReleasing(this, sql), continuation);
    }
}
