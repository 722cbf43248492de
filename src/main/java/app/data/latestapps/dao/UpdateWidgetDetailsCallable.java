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
        final b.w.a.d_2 _stmt = dao.updatePositionFavoriteStatement.a();
        _stmt.a(1, widgetId);
        if (applicationLabel == null) {
            _stmt.a(2);
        } else {
            _stmt.a(2, applicationLabel);
        }
        if (widgetName == null) {
            _stmt.a(3);
        } else {
            _stmt.a(3, widgetName);
        }
        _stmt.a(4, userSerial);
        dao.database.c();
        try {
            ((b.w.a.a.h) _stmt).b();
            dao.database.n();
            return d.k.a;
        } finally {
            dao.database.e();
            // release the shared statement
            final b.u.C statement = dao.updatePositionFavoriteStatement;
            if (_stmt == statement.c_4) {
                statement.a.set(false);
            }
        }
    }
}
