package app.launcher.home;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.nordatro.soltetec_launcher.main.MainActivity;

public final class AppUpdateSuccessListener<ResultT> implements OnSuccessListener<AppUpdateInfo> {
    public final MainActivity activity;

    @Override
    public void onSuccess(AppUpdateInfo appUpdateInfo) {
        if (appUpdateInfo.updateAvailability() == 2) {
            if (appUpdateInfo.isUpdateTypeAllowed(0)) {
                activity.getAppUpdateManager().registerListener(activity.getInstallStateListener());
                MainActivity host = activity;
                Intrinsics.checkExpressionValueIsNotNull(appUpdateInfo, "appUpdateInfo");
                host.startUpdateFlow(appUpdateInfo);
                return;
            }
        }
    }

    public AppUpdateSuccessListener(MainActivity activity) {
        this.activity = activity;
    }
}
