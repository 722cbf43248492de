/*
 * Inserts one WidgetDetailsForDB through the DAO's insertion adapter inside a transaction and
 * returns Unit.
 */
package app.data.latestapps.dao;

import java.util.concurrent.Callable;

import app.data.latestapps.dao.model.WidgetDetailsForDB;

public class InsertWidgetCallable implements Callable<kotlin.Unit> {
    public final WidgetDaoImpl dao;
    public final WidgetDetailsForDB widget;

    public InsertWidgetCallable(WidgetDaoImpl widgetDaoImpl, WidgetDetailsForDB widgetDetailsForDB) {
        this.dao = widgetDaoImpl;
        widget = widgetDetailsForDB;
    }

    @Override // java.util.concurrent.Callable
    public kotlin.Unit call() {
        dao.database.beginTransaction();
        try {
            // If the insert throws, the finally block ends the transaction without marking it
            // successful, so nothing is committed.
            dao.insertionAdapter.insert(widget);
            dao.database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
        }
    }
}
