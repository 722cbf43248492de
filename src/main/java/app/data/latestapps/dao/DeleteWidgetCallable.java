package app.data.latestapps.dao;

import java.util.concurrent.Callable;

public class DeleteWidgetCallable implements Callable<d.k> {
    public final WidgetDaoImpl dao;
    public final long userSerial;
    public final int widgetId;

    public DeleteWidgetCallable(WidgetDaoImpl widgetDaoImpl, long userSerial, int widgetId) {
        this.dao = widgetDaoImpl;
        this.userSerial = userSerial;
        this.widgetId = widgetId;
    }

    @Override // java.util.concurrent.Callable
    public d.k call() {
        d.k unit;
        b.w.a.d_2 acquire = dao.deleteWidgetStatement.a();
        acquire.a(1, userSerial);
        acquire.a(2, widgetId);
        dao.database.c();
        try {
            ((b.w.a.a.h) acquire).b();
            dao.database.n();
            unit = d.k.a;
            return unit;
        } finally {
            dao.database.e();
            // hand the cached statement back to the shared statement
            b.u.C statement = dao.deleteWidgetStatement;
            if (acquire == statement.c_4) {
                statement.a.set(false);
            }
        }
    }
}
