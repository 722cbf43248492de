package app.data.latestapps.dao;

import java.util.concurrent.Callable;

/**
 * Executes the DAO's shared updateLockedStatement with the isLocked flag and an app id in a single
 * transaction and returns Kotlin's Unit.
 */
public class UpdateIsHiddenCallable implements Callable {
    public final int appId;
    public final boolean isLocked;
    public final AppDetailDaoImpl dao;

    public UpdateIsHiddenCallable(AppDetailDaoImpl dao, boolean isLocked, int appId) {
        this.dao = dao;
        this.isLocked = isLocked;
        this.appId = appId;
    }

    @Override
    public Object call() throws Exception {
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = dao.updateLockedStatement.acquire();
        // The flag goes to placeholder 1 as 1 or 0 and appId to placeholder 2, in the statement's
        // placeholder order.
        _stmt.bindLong(1, isLocked ? 1L : 0L);
        _stmt.bindLong(2, appId);
        dao.database.beginTransaction();
        try {
            // The row count from executeUpdateDelete is not used.
            _stmt.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            // The transaction is ended before the shared statement is handed back.
            dao.database.endTransaction();
            // release the shared statement
            dao.updateLockedStatement.release(_stmt);
        }
    }
}
