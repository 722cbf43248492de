package app.data.latestapps.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class PositionListCallable implements Callable<List<Integer>> {
    public final WidgetDaoImpl dao;
    public final b.u.v query;

    public PositionListCallable(WidgetDaoImpl widgetDaoImpl, b.u.v query) {
        this.dao = widgetDaoImpl;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    public List<Integer> call() {
        Cursor query = b.u.b.b_2.a(this.dao.database, this.query, false, null);
        try {
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(query.isNull(0) ? null : Integer.valueOf(query.getInt(0)));
            }
            return arrayList;
        } finally {
            query.close();
            this.query.b();
        }
    }
}
