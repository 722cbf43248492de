package app.data.latestapps.dao;

public class UpdateWidgetIdStatement extends b.u.C {
    public UpdateWidgetIdStatement(WidgetDaoImpl widgetDaoImpl, b.u.t database) {
        super(database);
    }

    @Override // b.u.C
    public String c() {
        return "UPDATE widget_details SET widgetId=? WHERE widgetId=? AND userSerial=?";
    }
}
