package app.data.latestapps.dao;

import java.util.List;

import app.data.latestapps.dao.model.WidgetDetailsForDB;

public final class WidgetDaoImpl implements WidgetDao {

    public final b.u.t database;
    public final b.u.d_2<WidgetDetailsForDB> insertionAdapter;
    public final b.u.C deleteWidgetStatement;
    public final b.u.C updateHeightPortraitStatement;
    public final b.u.C updateWidthPortraitStatement;
    public final b.u.C updateHeightLandscapeStatement;
    public final b.u.C updateWidthLandscapeStatement;
    public final b.u.C updatePositionStatement;

    public WidgetDaoImpl(b.u.t database) {
        this.database = database;
        insertionAdapter = new WidgetInsertionAdapter(this, database);
        deleteWidgetStatement = new DeleteWidgetStatement(this, database);
        updateHeightPortraitStatement = new UpdateHeightPortraitStatement(this, database);
        updateWidthPortraitStatement = new UpdateWidthPortraitStatement(this, database);
        updateHeightLandscapeStatement = new UpdateHeightLandscapeStatement(this, database);
        updateWidthLandscapeStatement = new UpdateWidthLandscapeStatement(this, database);
        updatePositionStatement = new UpdatePositionStatement(this, database);
        new UpdateWidgetIdStatement(this, database);
    }

    public Object getWidgetsByUser(long userSerial, d.b.d_2<? super List<WidgetDetailsForDB>> continuation) {
        b.u.v sql = b.u.v.a("SELECT * FROM widget_details WHERE userSerial=?", 1);
        sql.a(1, userSerial);
        return b.u.b_2.a(this.database, false, new WidgetListCallable(this, sql), continuation);
    }

    public Object getWidgetByWidgetId(int widgetId, d.b.d_2<? super WidgetDetailsForDB> continuation) {
        b.u.v sql = b.u.v.a("SELECT * FROM widget_details WHERE widgetId=?", 1);
        sql.a(1, widgetId);
        return b.u.b_2.a(this.database, false, new SingleWidgetCallable(this, sql), continuation);
    }

    public Object getWidgetPositionsByUser(long userSerial, d.b.d_2<? super List<Integer>> continuation) {
        b.u.v sql = b.u.v.a("SELECT position FROM widget_details where userSerial = ? order by position ASC", 1);
        sql.a(1, userSerial);
        return b.u.b_2.a(this.database, false, new PositionListCallable(this, sql), continuation);
    }
}
