/*
 * Runs a prepared query and gathers the first column of each row into a List<Integer>. The cursor
 * is closed and the query released in finally, so one instance serves a single call.
 */
package app.data.latestapps.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class QueryFavoriteAppIdsCallable implements Callable {
    public final androidx.room.RoomSQLiteQuery statement;
    public final AppDetailDaoImpl dao;

    public QueryFavoriteAppIdsCallable(AppDetailDaoImpl dao, androidx.room.RoomSQLiteQuery _statement) {
        this.dao = dao;
        statement = _statement;
    }

    @Override
    public Object call() throws Exception {
        // The cursor is not copied (maybeCopy false) and has no cancellation signal.
        final Cursor _cursor = androidx.room.util.DBUtil.query(dao.database, statement, false, null);
        try {
            // Sized from the row count; a query with no rows yields an empty list, not null.
            final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Integer _item;
                // SQL NULL becomes a null list element instead of being turned into 0.
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getInt(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // The query goes back to Room's shared pool here, so this callable cannot be run
            // again.
            statement.release();
        }
    }
}
