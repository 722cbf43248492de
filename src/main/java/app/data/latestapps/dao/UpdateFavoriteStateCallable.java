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
        final b.w.a.d_2 _stmt = dao.updatePositionAllAppsStatement.a();
        _stmt.a(1, favorite ? 1L : 0L);
        _stmt.a(2, positionOnAllApps);
        _stmt.a(3, positionOnFavoriteApps);
        dao.database.c();
        try {
            ((b.w.a.a.h) _stmt).b();
            dao.database.n();
            return d.k.a;
        } finally {
            dao.database.e();
            // release the shared statement
            final b.u.C statement = dao.updatePositionAllAppsStatement;
            if (_stmt == statement.c_4) {
                statement.a.set(false);
            }
        }
    }
}
