package app.data.latestapps.dao;

import java.util.concurrent.Callable;

/**
 * Executes the DAO's shared updateHiddenStatement with the isHidden flag and an app id inside one
 * transaction and returns Kotlin's Unit.
 */
public class UpdateIsFavoriteCallable implements Callable {
    public final int appId;
    public final boolean isHidden;
    public final AppDetailDaoImpl dao;

    public UpdateIsFavoriteCallable(AppDetailDaoImpl dao, boolean isHidden, int appId) {
        this.dao = dao;
        this.isHidden = isHidden;
        this.appId = appId;
    }

    @Override
    public Object call() throws Exception {
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = dao.updateHiddenStatement.acquire();
        // Placeholder 1 gets the flag as 1 or 0 and placeholder 2 gets appId; this order must
        // match the statement's SQL.
        _stmt.bindLong(1, isHidden ? 1L : 0L);
        _stmt.bindLong(2, appId);
        dao.database.beginTransaction();
        try {
            // The affected-row count is discarded.
            _stmt.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            // The transaction ends before the statement is released.
            dao.database.endTransaction();
            // release the shared statement
            dao.updateHiddenStatement.release(_stmt);
        }
    }
}
