/*
 * Sets additionalWidthInPixelPortrait for one widget id, using the DAO's shared UPDATE statement
 * inside a transaction.
 */
package app.data.latestapps.dao;

import java.util.concurrent.Callable;

public class UpdateWidthPortraitCallable implements Callable<kotlin.Unit> {
    public final WidgetDaoImpl dao;
    public final int value;
    public final int widgetId;

    public UpdateWidthPortraitCallable(WidgetDaoImpl widgetDaoImpl, int value, int widgetId) {
        this.dao = widgetDaoImpl;
        this.value = value;
        this.widgetId = widgetId;
    }

    @Override // java.util.concurrent.Callable
    public kotlin.Unit call() {
        androidx.sqlite.db.SupportSQLiteStatement stmt = dao.updateWidthPortraitStatement.acquire();
        // value fills the first placeholder (the new width) and widgetId the second (the WHERE
        // match).
        stmt.bindLong(1, value);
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
            dao.updateWidthPortraitStatement.release(stmt);
        }
    }
}
