package app.data.latestapps.dao;

public class UpdateFavoriteStatement extends b.u.C {
    public UpdateFavoriteStatement(AppDetailDaoImpl dao, b.u.t database) {
        super(database);
    }

    public String c() {
        return "UPDATE app_detail SET isFavorite=?, positionOnFavoriteApps=? WHERE id=?";
    }
}
