package app.data.latestapps.dao;

import app.data.latestapps.dao.model.AppDetailsForDB;

import java.util.concurrent.Callable;

public class InsertAppDetailCallable implements Callable {
    public final AppDetailsForDB appDetail;
    public final AppDetailDaoImpl dao;
    public InsertAppDetailCallable(AppDetailDaoImpl dao, AppDetailsForDB appDetail) {
        this.dao = dao;
        this.appDetail = appDetail;
    }

    @Override
    public Object call() throws Exception {
        dao.database.c();
        try {
            final b.u.d_2 adapter = dao.insertionAdapter;
            final b.w.a.f_2 stmt = adapter.a();
            final long _result;
            try {
                adapter.a(stmt, appDetail);
                _result = ((b.w.a.a.h) stmt).a();
            } finally {
                // hand the shared statement back to the adapter
                adapter.a(stmt);
            }
            dao.database.n();
            return _result;
        } finally {
            dao.database.e();
        }
    }
}
