package app.data.latestapps.dao;

public class UpdateAllAppsPositionStatement extends b.u.C {
    public UpdateAllAppsPositionStatement(AppDetailDaoImpl dao, b.u.t database) {
        super(database);
    }

    public String c() {
        return "UPDATE app_detail SET positionOnAllApps=? WHERE packageName = ? AND activityName=? AND userSerial = ?";
    }
}
