package app.data.latestapps.dao;

public class UpdateRemovableStorageStatement extends b.u.C {
    public UpdateRemovableStorageStatement(AppDetailDaoImpl appDetailDaoImpl, b.u.t database) {
        super(database);
    }

    @Override // b.u.C
    public String c() {
        return "UPDATE app_detail SET isOnRemovableStorage=? WHERE id=?";
    }
}
