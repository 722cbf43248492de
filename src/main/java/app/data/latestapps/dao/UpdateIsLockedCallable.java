package app.data.latestapps.dao;

import java.util.concurrent.Callable;

/**
 * Executes the DAO's shared updateRemovableStorageStatement with the isOnRemovableStorage flag and
 * an app id in one transaction and returns Kotlin's Unit.
 */
public class UpdateIsLockedCallable implements Callable {
    public final int appId;
    public final boolean isOnRemovableStorage;
    public final AppDetailDaoImpl dao;

    public UpdateIsLockedCallable(AppDetailDaoImpl dao, boolean isOnRemovableStorage, int appId) {
        this.dao = dao;
        this.isOnRemovableStorage = isOnRemovableStorage;
        this.appId = appId;
    }

    @Override
    public Object call() throws Exception {
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = dao.updateRemovableStorageStatement.acquire();
        // Placeholder 1 gets the flag as 1 or 0 and placeholder 2 gets appId; a different
        // placeholder order in the SQL would mix them up.
        _stmt.bindLong(1, isOnRemovableStorage ? 1L : 0L);
        _stmt.bindLong(2, appId);
        dao.database.beginTransaction();
        try {
            // How many rows changed is not reported to the caller.
            _stmt.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            // The transaction commits or rolls back first, then the statement goes back to the
            // DAO.
            dao.database.endTransaction();
            // release the shared statement
            dao.updateRemovableStorageStatement.release(_stmt);
        }
    }
}
