/*
 * Shows the launcher settings dialog on click; the size, icon-pack and transparency entries close
 * it again before opening their own dialogs.
 */
package app.launcher.home;

import android.view.View;

import com.nordatro.soltetec_launcher.main.MainActivity;

public final class ShowMenuClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ShowMenuClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.getLauncherSettingsDialog().show();
    }
}
