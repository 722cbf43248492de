package app.data.latestapps.dao;

public class UpdateFavoritePositionStatement extends b.u.C {
    public UpdateFavoritePositionStatement(AppDetailDaoImpl dao, b.u.t database) {
        super(database);
    }

    public String c() {
        return "UPDATE app_detail SET positionOnFavoriteApps=? WHERE packageName = ? AND activityName=? AND userSerial = ?";
    }
}
