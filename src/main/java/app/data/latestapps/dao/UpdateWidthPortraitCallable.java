package app.data.latestapps.dao;

import java.util.concurrent.Callable;

public class UpdateWidthPortraitCallable implements Callable<d.k> {
    public final WidgetDaoImpl dao;
    public final int value;
    public final int widgetId;

    public UpdateWidthPortraitCallable(WidgetDaoImpl widgetDaoImpl, int value, int widgetId) {
        this.dao = widgetDaoImpl;
        this.value = value;
        this.widgetId = widgetId;
    }

    @Override // java.util.concurrent.Callable
    public d.k call() {
        d.k unit;
        b.w.a.d_2 acquire = dao.updateWidthPortraitStatement.a();
        acquire.a(1, value);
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
            b.u.C statement = dao.updateWidthPortraitStatement;
            if (acquire == statement.c_4) {
                statement.a.set(false);
            }
        }
    }
}
