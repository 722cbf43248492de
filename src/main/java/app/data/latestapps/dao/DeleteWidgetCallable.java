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
        kotlin.Unit unit;
        androidx.sqlite.db.SupportSQLiteStatement acquire = dao.deleteWidgetStatement.acquire();
        acquire.bindLong(1, userSerial);
        acquire.bindLong(2, widgetId);
        dao.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
            unit = kotlin.Unit.INSTANCE;
            return unit;
        } finally {
            dao.database.endTransaction();
            // hand the cached statement back to the shared statement
            androidx.room.SharedSQLiteStatement statement = dao.deleteWidgetStatement;
            statement.release(acquire);
        }
    }
}
