package app.data.latestapps.dao;

public class UpdateLockedStatement extends b.u.C {
    public UpdateLockedStatement(AppDetailDaoImpl dao, b.u.t database) {
        super(database);
    }

    public String c() {
        return "UPDATE app_detail SET isLocked=? WHERE id=?";
    }
}
