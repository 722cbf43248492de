/*
 * Opens the unlock dialog with a swipe hint when the unlock adapter holds locked apps, hidden or
 * not. Otherwise it shows a short toast that no apps are locked.
 */
package app.talletor.ui;

import android.view.View;
import android.widget.Toast;

import com.nordatro.soltetec_launcher.R;
import com.nordatro.soltetec_launcher.settings.lockhome.appstolockhide.SettingsAppsToTalleTorActivity;

public final class UnlockAppsClickListener implements View.OnClickListener {
    public UnlockAppsClickListener(SettingsAppsToTalleTorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Shows the hint toast first, then the dialog.
        if (!(activity.getAppsToUnlockAdapter().apps.isEmpty())) {
            this.activity.showToastMessage(activity.getString(R.string.swipe_left_or_right_to_unlock));
            activity.getAppsToUnlockDialog().show();
        } else Toast.makeText(this.activity, this.activity.getString(R.string.no_locked_apps_toast), Toast.LENGTH_SHORT).show();

    }

    public final SettingsAppsToTalleTorActivity activity;
}
