/*
 * Deletes the widget_details row matching a user serial and widget id, using the DAO's shared
 * DELETE statement inside one transaction.
 */
package app.data.latestapps.dao;

import java.util.concurrent.Callable;

public class DeleteWidgetCallable implements Callable<kotlin.Unit> {
    public final WidgetDaoImpl dao;
    public final long userSerial;
    public final int widgetId;

    public DeleteWidgetCallable(WidgetDaoImpl widgetDaoImpl, long userSerial, int widgetId) {
        this.dao = widgetDaoImpl;
        this.userSerial = userSerial;
        this.widgetId = widgetId;
    }

    @Override // java.util.concurrent.Callable
    public kotlin.Unit call() {
        androidx.sqlite.db.SupportSQLiteStatement stmt = dao.deleteWidgetStatement.acquire();
        // Binding order follows the placeholders: userSerial first, widgetId second.
        stmt.bindLong(1, userSerial);
        stmt.bindLong(2, widgetId);
        // If executeUpdateDelete throws, setTransactionSuccessful is never reached, so
        // endTransaction rolls the delete back.
        dao.database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
            // hand the cached statement back to the shared statement
            dao.deleteWidgetStatement.release(stmt);
        }
    }
}
