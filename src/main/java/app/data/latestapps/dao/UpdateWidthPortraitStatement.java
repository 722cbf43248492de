package app.data.latestapps.dao;

public class UpdateWidthPortraitStatement extends b.u.C {
    public UpdateWidthPortraitStatement(WidgetDaoImpl widgetDaoImpl, b.u.t database) {
        super(database);
    }

    @Override // b.u.C
    public String c() {
        return "UPDATE widget_details SET additionalWidthInPixelPortrait=? WHERE widgetId=?";
    }
}
