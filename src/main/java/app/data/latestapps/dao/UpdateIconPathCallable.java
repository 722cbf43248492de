/*
 * Executes the DAO's shared deleteAppStatement for one package name and user serial inside a
 * transaction and returns Kotlin's Unit.
 */
package app.data.latestapps.dao;

import java.util.concurrent.Callable;

public class UpdateIconPathCallable implements Callable {
    public final long userSerial;
    public final String packageName;
    public final AppDetailDaoImpl dao;

    public UpdateIconPathCallable(AppDetailDaoImpl dao, String packageName, long userSerial) {
        this.dao = dao;
        this.packageName = packageName;
        this.userSerial = userSerial;
    }

    @Override
    public Object call() throws Exception {
        // The shared statement is taken from the DAO and given back after the transaction ends.
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = dao.deleteAppStatement.acquire();
        // A null package name is bound as SQL NULL rather than rejected.
        if (packageName == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, packageName);
        }
        // userSerial fills the second placeholder.
        _stmt.bindLong(2, userSerial);
        dao.database.beginTransaction();
        try {
            // The number of rows affected is ignored.
            _stmt.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
            // release the shared statement
            dao.deleteAppStatement.release(_stmt);
        }
    }
}
