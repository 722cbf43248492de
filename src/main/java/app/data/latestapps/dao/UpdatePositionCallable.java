/*
 * Writes a new position for one widget id, using the DAO's shared UPDATE statement inside a
 * transaction.
 */
package app.data.latestapps.dao;

import java.util.concurrent.Callable;

public class UpdatePositionCallable implements Callable<kotlin.Unit> {
    public final WidgetDaoImpl dao;
    public final int position;
    public final int widgetId;

    public UpdatePositionCallable(WidgetDaoImpl widgetDaoImpl, int position, int widgetId) {
        this.dao = widgetDaoImpl;
        this.position = position;
        this.widgetId = widgetId;
    }

    @Override // java.util.concurrent.Callable
    public kotlin.Unit call() {
        androidx.sqlite.db.SupportSQLiteStatement stmt = dao.updatePositionStatement.acquire();
        // position fills the first placeholder and widgetId the second, the reverse of the
        // caller's argument order in updateWidgetPosition.
        stmt.bindLong(1, position);
        stmt.bindLong(2, widgetId);
        // A failed update leaves the transaction unmarked, so endTransaction rolls it back.
        dao.database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
            // hand the cached statement back to the shared statement
            dao.updatePositionStatement.release(stmt);
        }
    }
}
