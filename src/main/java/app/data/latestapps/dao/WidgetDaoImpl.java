/*
 * Implements widget_details access on a Room database. Reads acquire a pooled query, bind it and
 * hand it to a mapping callable, which CoroutinesRoom.execute runs without a transaction; the
 * callable closes the cursor and releases the query. Writes hand their raw values to callables
 * that run in a transaction. Those callables reach the database, the insertion adapter and the
 * shared statements through this class's public final fields, so the DAO must be fully constructed
 * before any call.
 */
package app.data.latestapps.dao;

import java.util.List;

import app.data.latestapps.dao.model.WidgetDetailsForDB;

public final class WidgetDaoImpl implements WidgetDao {

    /**
     * Database shared by every callable for cursors and transactions.
     */
    public final androidx.room.RoomDatabase database;
    public final androidx.room.EntityInsertionAdapter<WidgetDetailsForDB> insertionAdapter;
    /**
     * Each shared statement is acquired, bound, executed and released by exactly one callable type
     * at a time.
     */
    public final androidx.room.SharedSQLiteStatement deleteWidgetStatement;
    public final androidx.room.SharedSQLiteStatement updateHeightPortraitStatement;
    public final androidx.room.SharedSQLiteStatement updateWidthPortraitStatement;
    public final androidx.room.SharedSQLiteStatement updateHeightLandscapeStatement;
    public final androidx.room.SharedSQLiteStatement updateWidthLandscapeStatement;
    public final androidx.room.SharedSQLiteStatement updatePositionStatement;

    /**
     * Statements are only created here. Their SQL is compiled lazily when first acquired.
     */
    public WidgetDaoImpl(androidx.room.RoomDatabase database) {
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

    /**
     * Returns every widget of one user, mapped row by row. The list is empty when the user has
     * none.
     */
    public Object getWidgetsByUser(long userSerial, kotlin.coroutines.Continuation<? super List<WidgetDetailsForDB>> continuation) {
        androidx.room.RoomSQLiteQuery sql = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM widget_details WHERE userSerial=?", 1);
        sql.bindLong(1, userSerial);
        return androidx.room.CoroutinesRoom.execute(this.database, false, new WidgetListCallable(this, sql), continuation);
    }

    /**
     * Looks up by widgetId alone, without the user serial. The callable returns the first match,
     * or null.
     */
    public Object getWidgetByWidgetId(int widgetId, kotlin.coroutines.Continuation<? super WidgetDetailsForDB> continuation) {
        androidx.room.RoomSQLiteQuery sql = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM widget_details WHERE widgetId=?", 1);
        sql.bindLong(1, widgetId);
        return androidx.room.CoroutinesRoom.execute(this.database, false, new SingleWidgetCallable(this, sql), continuation);
    }

    /**
     * Returns only the position column, ascending. For example, rows with positions 3, 0, 1 give
     * [0, 1, 3].
     */
    public Object getWidgetPositionsByUser(long userSerial, kotlin.coroutines.Continuation<? super List<Integer>> continuation) {
        androidx.room.RoomSQLiteQuery sql = androidx.room.RoomSQLiteQuery.acquire("SELECT position FROM widget_details where userSerial = ? order by position ASC", 1);
        sql.bindLong(1, userSerial);
        return androidx.room.CoroutinesRoom.execute(this.database, false, new PositionListCallable(this, sql), continuation);
    }

    public Object insertWidget(WidgetDetailsForDB widget, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // true for inTransaction makes Room run the insert on its transaction dispatcher.
        return androidx.room.CoroutinesRoom.execute(this.database, true, new InsertWidgetCallable(this, widget), continuation);
    }

    public Object deleteWidget(long userSerial, int widgetId, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // The user serial and widget id are forwarded to the callable, which binds them in that
        // order.
        return androidx.room.CoroutinesRoom.execute(this.database, true, new DeleteWidgetCallable(this, userSerial, widgetId), continuation);
    }

    public Object updateWidgetPosition(int widgetId, int position, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // Argument order differs from the callable's constructor: position is passed before
        // widgetId.
        return androidx.room.CoroutinesRoom.execute(this.database, true, new UpdatePositionCallable(this, position, widgetId), continuation);
    }
}
