package app.data.latestapps.dao;

import java.util.concurrent.Callable;

/**
 * Executes the DAO's shared updateAllAppsPositionStatement inside a transaction, binding a
 * position together with a package name, activity name and user serial, and returns Kotlin's Unit.
 */
public class UpdateWidgetDetailsCallable implements Callable {
    public final String packageName;
    public final int position;
    public final String activityName;
    public final long userSerial;
    public final AppDetailDaoImpl dao;

    public UpdateWidgetDetailsCallable(AppDetailDaoImpl dao, int position, String packageName, String activityName, long userSerial) {
        this.dao = dao;
        this.position = position;
        this.packageName = packageName;
        this.activityName = activityName;
        this.userSerial = userSerial;
    }

    @Override
    public Object call() throws Exception {
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = dao.updateAllAppsPositionStatement.acquire();
        // The binding order is position, packageName, activityName, userSerial; it must follow the
        // statement's placeholders one to four.
        _stmt.bindLong(1, position);
        // A null name is bound as SQL NULL instead of being rejected.
        if (packageName == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, packageName);
        }
        if (activityName == null) {
            _stmt.bindNull(3);
        } else {
            _stmt.bindString(3, activityName);
        }
        _stmt.bindLong(4, userSerial);
        dao.database.beginTransaction();
        try {
            // The affected-row count is dropped, so the caller cannot tell whether any row
            // matched.
            _stmt.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            // The transaction is closed before the shared statement is released.
            dao.database.endTransaction();
            // release the shared statement
            dao.updateAllAppsPositionStatement.release(_stmt);
        }
    }
}
