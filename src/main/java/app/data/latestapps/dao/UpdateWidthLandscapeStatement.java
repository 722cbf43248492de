package app.data.latestapps.dao;

public class UpdateWidthLandscapeStatement extends b.u.C {
    public UpdateWidthLandscapeStatement(WidgetDaoImpl widgetDaoImpl, b.u.t database) {
        super(database);
    }

    @Override // b.u.C
    public String c() {
        return "UPDATE widget_details SET additionalWidthInPixelLandscape=? WHERE widgetId=?";
    }
}
