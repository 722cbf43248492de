/*
 * Finishes a downloaded flexible update through Play Core's completeUpdate, which installs it and
 * restarts the app.
 */
package app.launcher.home;

import android.view.View;

import com.nordatro.soltetec_launcher.main.MainActivity;

public final class RefreshClickListener implements View.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(View v) {
        activity.getAppUpdateManager().completeUpdate();
    }

    public RefreshClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
