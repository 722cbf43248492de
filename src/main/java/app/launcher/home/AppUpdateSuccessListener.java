/*
 * Reacts to a Play update check. When an update is available and may be installed as a flexible
 * update, it subscribes the activity's install-state listener and starts the update flow; in every
 * other case it does nothing.
 */
package app.launcher.home;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.nordatro.soltetec_launcher.main.MainActivity;

public final class AppUpdateSuccessListener implements OnSuccessListener<AppUpdateInfo> {
    public final MainActivity activity;

    @Override
    public void onSuccess(AppUpdateInfo appUpdateInfo) {
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                // Registering before the flow starts lets the listener see the DOWNLOADED status
                // reported later in the flow.
                activity.getAppUpdateManager().registerListener(activity.getInstallStateListener());
                activity.startUpdateFlow(appUpdateInfo);
                return;
            }
        }
    }

    public AppUpdateSuccessListener(MainActivity activity) {
        this.activity = activity;
    }
}
