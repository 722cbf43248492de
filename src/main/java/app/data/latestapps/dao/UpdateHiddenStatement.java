package app.data.latestapps.dao;

public class UpdateHiddenStatement extends b.u.C {
    public UpdateHiddenStatement(AppDetailDaoImpl dao, b.u.t database) {
        super(database);
    }

    public String c() {
        return "UPDATE app_detail SET isHidden=? WHERE id=?";
    }
}
