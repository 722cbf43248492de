package app.data.latestapps.dao;

public class UpdatePositionStatement extends b.u.C {
    public UpdatePositionStatement(WidgetDaoImpl widgetDaoImpl, b.u.t database) {
        super(database);
    }

    @Override // b.u.C
    public String c() {
        return "UPDATE widget_details SET position=? WHERE widgetId=?";
    }
}
