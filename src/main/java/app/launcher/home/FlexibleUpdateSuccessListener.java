/*
 * Handles the result of an update-info request by showing the activity's update snackbar when a
 * flexible update has already finished downloading.
 */
package app.launcher.home;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.nordatro.soltetec_launcher.main.MainActivity;

public final class FlexibleUpdateSuccessListener implements OnSuccessListener<AppUpdateInfo> {
    public final MainActivity activity;

    @Override
    public void onSuccess(AppUpdateInfo appUpdateInfo) {
        // Every other install status is ignored here; while a download is in progress,
        // InstallStateListener reports its status instead.
        if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
            activity.showUpdateSnackbar();
        }
    }

    public FlexibleUpdateSuccessListener(MainActivity activity) {
        this.activity = activity;
    }
}
