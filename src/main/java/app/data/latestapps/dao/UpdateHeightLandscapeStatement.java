package app.data.latestapps.dao;

public class UpdateHeightLandscapeStatement extends b.u.C {
    public UpdateHeightLandscapeStatement(WidgetDaoImpl widgetDaoImpl, b.u.t database) {
        super(database);
    }

    @Override // b.u.C
    public String c() {
        return "UPDATE widget_details SET additionalHeightInPixelLandscape=? WHERE widgetId=?";
    }
}
