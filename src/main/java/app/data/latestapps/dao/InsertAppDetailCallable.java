/*
 * Inserts one AppDetailsForDB through the DAO's insertion adapter inside a transaction and returns
 * the resulting row id, boxed as a Long.
 */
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
        dao.database.beginTransaction();
        try {
            final long _result;
            // insertAndReturnId gives the rowid of the row written, whether newly inserted or
            // replaced.
            _result = dao.insertionAdapter.insertAndReturnId(appDetail);
            dao.database.setTransactionSuccessful();
            return _result;
        } finally {
            // The transaction commits only if setTransactionSuccessful was reached; if the insert
            // throws, it rolls back.
            dao.database.endTransaction();
        }
    }
}
