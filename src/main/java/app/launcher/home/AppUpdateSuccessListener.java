package app.launcher.home;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.nordatro.soltetec_launcher.main.MainActivity;

public final class AppUpdateSuccessListener<ResultT> implements OnSuccessListener<AppUpdateInfo> {
    public final MainActivity activity;

    @Override
    public void onSuccess(AppUpdateInfo appUpdateInfo) {
        if (appUpdateInfo.i() == 2) {
            if (appUpdateInfo.a(0)) {
                activity.getAppUpdateManager().a(activity.getInstallStateListener());
                MainActivity host = activity;
                d.d.b.h.a(appUpdateInfo, "appUpdateInfo");
                host.startUpdateFlow(appUpdateInfo);
                return;
            }
        }
    }

    public AppUpdateSuccessListener(MainActivity activity) {
        this.activity = activity;
    }
}
