package app.data.latestapps.dao;

public class DeleteWidgetStatement extends b.u.C {
    public DeleteWidgetStatement(WidgetDaoImpl widgetDaoImpl, b.u.t database) {
        super(database);
    }

    @Override // b.u.C
    public String c() {
        return "DELETE FROM widget_details WHERE userSerial = ? AND widgetId = ?";
    }
}
