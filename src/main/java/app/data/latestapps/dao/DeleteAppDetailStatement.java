package app.data.latestapps.dao;

public class DeleteAppDetailStatement extends b.u.C {
    public DeleteAppDetailStatement(AppDetailDaoImpl dao, b.u.t database) {
        super(database);
    }

    public String c() {
        return "DELETE FROM app_detail WHERE packageName = ?  AND userSerial = ?";
    }
}
