/*
 * Watches install progress of the update started in AppUpdateSuccessListener and shows the
 * activity's update snackbar once the download is complete.
 */
package app.launcher.home;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.nordatro.soltetec_launcher.main.MainActivity;

public final class InstallStateListener implements InstallStateUpdatedListener {
    public final MainActivity activity;

    @Override
    public void onStateUpdate(InstallState state) {
        // A null state is ignored, as is every status other than DOWNLOADED.
        if (state != null) {
            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                activity.showUpdateSnackbar();
            }
        }
    }

    public InstallStateListener(MainActivity activity) {
        this.activity = activity;
    }
}
