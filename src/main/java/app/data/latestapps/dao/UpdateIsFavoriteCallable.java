package app.data.latestapps.dao;

import java.util.concurrent.Callable;

public class UpdateIsFavoriteCallable implements Callable {
    public final int appId;
    public final boolean isFavorite;
    public final AppDetailDaoImpl dao;

    public UpdateIsFavoriteCallable(AppDetailDaoImpl dao, boolean isFavorite, int appId) {
        this.dao = dao;
        this.isFavorite = isFavorite;
        this.appId = appId;
    }

    @Override
    public Object call() throws Exception {
        final b.w.a.d_2 _stmt = dao.updateLabelStatement.a();
        _stmt.a(1, isFavorite ? 1L : 0L);
        _stmt.a(2, appId);
        dao.database.c();
        try {
            ((b.w.a.a.h) _stmt).b();
            dao.database.n();
            return d.k.a;
        } finally {
            dao.database.e();
            // release the shared statement
            final b.u.C statement = dao.updateLabelStatement;
            if (_stmt == statement.c_4) {
                statement.a.set(false);
            }
        }
    }
}
