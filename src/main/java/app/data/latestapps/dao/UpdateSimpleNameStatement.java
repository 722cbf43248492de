package app.data.latestapps.dao;

public class UpdateSimpleNameStatement extends b.u.C {
    public UpdateSimpleNameStatement(AppDetailDaoImpl dao, b.u.t database) {
        super(database);
    }

    public String c() {
        return "UPDATE app_detail SET simpleName=? WHERE id=?";
    }
}
