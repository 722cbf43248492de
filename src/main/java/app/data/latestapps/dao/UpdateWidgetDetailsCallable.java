package app.data.latestapps.dao;

import java.util.concurrent.Callable;

public class UpdateWidgetDetailsCallable implements Callable {
    public final String applicationLabel;
    public final int widgetId;
    public final String widgetName;
    public final long userSerial;
    public final AppDetailDaoImpl dao;

    public UpdateWidgetDetailsCallable(AppDetailDaoImpl dao, int widgetId, String applicationLabel, String widgetName, long userSerial) {
        this.dao = dao;
        this.widgetId = widgetId;
        this.applicationLabel = applicationLabel;
        this.widgetName = widgetName;
        this.userSerial = userSerial;
    }

    @Override
    public Object call() throws Exception {
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = dao.updatePositionFavoriteStatement.acquire();
        _stmt.bindLong(1, widgetId);
        if (applicationLabel == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, applicationLabel);
        }
        if (widgetName == null) {
            _stmt.bindNull(3);
        } else {
            _stmt.bindString(3, widgetName);
        }
        _stmt.bindLong(4, userSerial);
        dao.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
            // release the shared statement
            final androidx.room.SharedSQLiteStatement statement = dao.updatePositionFavoriteStatement;
            statement.release(_stmt);
        }
    }
}
