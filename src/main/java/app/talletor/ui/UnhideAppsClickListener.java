/*
 * Opens the unhide dialog with a swipe hint when the unhide adapter holds hidden apps. With none,
 * it writes a debug log line and shows the same no-hidden-apps toast as the launch listener.
 */
package app.talletor.ui;

import android.view.View;
import android.widget.Toast;

import com.nordatro.soltetec_launcher.R;
import com.nordatro.soltetec_launcher.settings.lockhome.appstolockhide.SettingsAppsToTalleTorActivity;

import app.common.log.DebugLog;

public final class UnhideAppsClickListener implements View.OnClickListener {
    public UnhideAppsClickListener(SettingsAppsToTalleTorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The branch order is the reverse of the sibling listeners: the empty case is tested
        // first.
        if (activity.getAppsToUnhideAdapter().apps.isEmpty()) {
            DebugLog.log("THIS TRIGGERED");
            Toast.makeText(activity, activity.getString(R.string.no_hidden_apps_toast), Toast.LENGTH_SHORT).show();
        } else {
            activity.showToastMessage(activity.getString(R.string.swipe_left_or_right_to_unhide));
            activity.getAppsToUnhideDialog().show();
        }
    }
    public final SettingsAppsToTalleTorActivity activity;
}
