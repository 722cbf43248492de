package app.data.latestapps.dao;

import java.util.concurrent.Callable;

public class UpdateFavoriteStateCallable implements Callable {
    public final boolean favorite;
    public final int positionOnAllApps;
    public final int positionOnFavoriteApps;
    public final AppDetailDaoImpl dao;

    public UpdateFavoriteStateCallable(AppDetailDaoImpl dao, boolean isFavorite, int positionOnAllApps, int positionOnFavoriteApps) {
        this.dao = dao;
        this.favorite = isFavorite;
        this.positionOnAllApps = positionOnAllApps;
        this.positionOnFavoriteApps = positionOnFavoriteApps;
    }

    @Override
    public Object call() throws Exception {
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = dao.updatePositionAllAppsStatement.acquire();
        _stmt.bindLong(1, favorite ? 1L : 0L);
        _stmt.bindLong(2, positionOnAllApps);
        _stmt.bindLong(3, positionOnFavoriteApps);
        dao.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
            // release the shared statement
            final androidx.room.SharedSQLiteStatement statement = dao.updatePositionAllAppsStatement;
            statement.release(_stmt);
        }
    }
}
