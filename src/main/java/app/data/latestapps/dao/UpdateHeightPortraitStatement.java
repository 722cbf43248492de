package app.data.latestapps.dao;

public class UpdateHeightPortraitStatement extends b.u.C {
    public UpdateHeightPortraitStatement(WidgetDaoImpl widgetDaoImpl, b.u.t database) {
        super(database);
    }

    @Override // b.u.C
    public String c() {
        return "UPDATE widget_details SET additionalHeightInPixelPortrait=? WHERE widgetId=?";
    }
}
