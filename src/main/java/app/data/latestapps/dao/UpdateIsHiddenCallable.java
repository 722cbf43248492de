package app.data.latestapps.dao;

import java.util.concurrent.Callable;

public class UpdateIsHiddenCallable implements Callable {
    public final int appId;
    public final boolean isHidden;
    public final AppDetailDaoImpl dao;

    public UpdateIsHiddenCallable(AppDetailDaoImpl dao, boolean isHidden, int appId) {
        this.dao = dao;
        this.isHidden = isHidden;
        this.appId = appId;
    }

    @Override
    public Object call() throws Exception {
        final b.w.a.d_2 _stmt = dao.updateSerialStatement.a();
        _stmt.a(1, isHidden ? 1L : 0L);
        _stmt.a(2, appId);
        dao.database.c();
        try {
            ((b.w.a.a.h) _stmt).b();
            dao.database.n();
            return d.k.a;
        } finally {
            dao.database.e();
            // release the shared statement
            final b.u.C statement = dao.updateSerialStatement;
            if (_stmt == statement.c_4) {
                statement.a.set(false);
            }
        }
    }
}
