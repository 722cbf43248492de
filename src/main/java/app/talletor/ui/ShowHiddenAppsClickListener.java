/*
 * Opens the dialog for launching hidden apps when the launch adapter holds any. Unlike the other
 * listeners, it shows no swipe hint. With none, it shows a short toast.
 */
package app.talletor.ui;

import android.view.View;
import android.widget.Toast;

import com.nordatro.soltetec_launcher.R;
import com.nordatro.soltetec_launcher.settings.lockhome.appstolockhide.SettingsAppsToTalleTorActivity;

public final class ShowHiddenAppsClickListener implements View.OnClickListener {
    public ShowHiddenAppsClickListener(SettingsAppsToTalleTorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // This list is the hidden subset that AppsListObserver assigns on each data change.
        if(!activity.getLaunchHiddenAppsAdapter().apps.isEmpty()){
            activity.getLaunchHiddenAppsDialog().show();
        }else {
            Toast.makeText(activity, activity.getString(R.string.no_hidden_apps_toast), Toast.LENGTH_SHORT).show();
        }
    }

    public final SettingsAppsToTalleTorActivity activity;
}
