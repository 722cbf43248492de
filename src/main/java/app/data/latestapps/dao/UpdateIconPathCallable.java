package app.data.latestapps.dao;

import java.util.concurrent.Callable;

public class UpdateIconPathCallable implements Callable {
    public final long appId;
    public final String iconPath;
    public final AppDetailDaoImpl dao;

    public UpdateIconPathCallable(AppDetailDaoImpl dao, String iconPath, long appId) {
        this.dao = dao;
        this.iconPath = iconPath;
        this.appId = appId;
    }

    @Override
    public Object call() throws Exception {
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = dao.deleteAppStatement.acquire();
        if (iconPath == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, iconPath);
        }
        _stmt.bindLong(2, appId);
        dao.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
            // release the shared statement
            final androidx.room.SharedSQLiteStatement statement = dao.deleteAppStatement;
            statement.release(_stmt);
        }
    }
}
