package app.data.latestapps.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class PositionListCallable implements Callable<List<Integer>> {
    public final WidgetDaoImpl dao;
    public final androidx.room.RoomSQLiteQuery query;

    public PositionListCallable(WidgetDaoImpl widgetDaoImpl, androidx.room.RoomSQLiteQuery query) {
        this.dao = widgetDaoImpl;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    public List<Integer> call() {
        Cursor query = androidx.room.util.DBUtil.query(this.dao.database, this.query, false, null);
        try {
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(query.isNull(0) ? null : Integer.valueOf(query.getInt(0)));
            }
            return arrayList;
        } finally {
            query.close();
            this.query.release();
        }
    }
}
