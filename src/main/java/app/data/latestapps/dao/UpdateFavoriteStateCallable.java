/*
 * Runs the DAO's shared updateFavoriteStatement inside one transaction, binding a favorite flag, a
 * favorite-list position and an app id, and returns Kotlin's Unit. The steps are acquire, bind,
 * begin, execute, end, release.
 */
package app.data.latestapps.dao;

import java.util.concurrent.Callable;

public class UpdateFavoriteStateCallable implements Callable {
    public final boolean isFavorite;
    public final int positionOnFavoriteApps;
    public final int appId;
    public final AppDetailDaoImpl dao;

    public UpdateFavoriteStateCallable(AppDetailDaoImpl dao, boolean isFavorite, int positionOnFavoriteApps, int appId) {
        this.dao = dao;
        this.isFavorite = isFavorite;
        this.positionOnFavoriteApps = positionOnFavoriteApps;
        this.appId = appId;
    }

    @Override
    public Object call() throws Exception {
        // acquire hands out the DAO's shared compiled statement; it has to be given back in
        // finally so later calls can use it.
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = dao.updateFavoriteStatement.acquire();
        // Parameter 1 is the flag as 1 or 0, parameter 2 the position and parameter 3 the app id.
        // This order must match the placeholders in the statement's SQL.
        _stmt.bindLong(1, isFavorite ? 1L : 0L);
        _stmt.bindLong(2, positionOnFavoriteApps);
        _stmt.bindLong(3, appId);
        dao.database.beginTransaction();
        try {
            // The affected-row count is discarded, so the caller cannot tell whether any row
            // changed.
            _stmt.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
            // release the shared statement
            dao.updateFavoriteStatement.release(_stmt);
        }
    }
}
