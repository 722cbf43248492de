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
        final b.w.a.d_2 _stmt = dao.deleteAppStatement.a();
        if (iconPath == null) {
            _stmt.a(1);
        } else {
            _stmt.a(1, iconPath);
        }
        _stmt.a(2, appId);
        dao.database.c();
        try {
            ((b.w.a.a.h) _stmt).b();
            dao.database.n();
            return d.k.a;
        } finally {
            dao.database.e();
            // release the shared statement
            final b.u.C statement = dao.deleteAppStatement;
            if (_stmt == statement.c_4) {
                statement.a.set(false);
            }
        }
    }
}
