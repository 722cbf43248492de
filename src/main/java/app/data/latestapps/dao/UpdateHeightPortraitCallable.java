package app.data.latestapps.dao;

import java.util.concurrent.Callable;

public class UpdateHeightPortraitCallable implements Callable<kotlin.Unit> {
    public final WidgetDaoImpl dao;
    public final int value;
    public final int widgetId;

    public UpdateHeightPortraitCallable(WidgetDaoImpl widgetDaoImpl, int value, int widgetId) {
        this.dao = widgetDaoImpl;
        this.value = value;
        this.widgetId = widgetId;
    }

    @Override // java.util.concurrent.Callable
    public kotlin.Unit call() {
        kotlin.Unit unit;
        androidx.sqlite.db.SupportSQLiteStatement acquire = dao.updateHeightPortraitStatement.acquire();
        acquire.bindLong(1, value);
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
            androidx.room.SharedSQLiteStatement statement = dao.updateHeightPortraitStatement;
            statement.release(acquire);
        }
    }
}
