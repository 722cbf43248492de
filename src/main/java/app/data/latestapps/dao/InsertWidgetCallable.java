package app.data.latestapps.dao;

import java.util.concurrent.Callable;

import app.data.latestapps.dao.model.WidgetDetailsForDB;

public class InsertWidgetCallable implements Callable<d.k> {
    public final WidgetDaoImpl dao;
    public final WidgetDetailsForDB widget;

    public InsertWidgetCallable(WidgetDaoImpl widgetDaoImpl, WidgetDetailsForDB widgetDetailsForDB) {
        this.dao = widgetDaoImpl;
        widget = widgetDetailsForDB;
    }

    @Override // java.util.concurrent.Callable
    public d.k call() {
        d.k unit;
        dao.database.c();
        try {
            dao.insertionAdapter.a(widget);
            dao.database.n();
            unit = d.k.a;
            return unit;
        } finally {
            dao.database.e();
        }
    }
}
