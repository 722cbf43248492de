/*
 * Switches from the settings dialog to the icon-pack chooser: the settings dialog closes, the
 * chooser is built, and only then is it fetched and shown.
 */
package app.launcher.home;

import android.view.View;

import com.nordatro.soltetec_launcher.main.MainActivity;

public final class IconPackSettingClickListener implements View.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(View v) {
        activity.dismissSettingsDialog();
        activity.createIconPackDialog();
        activity.getChooseIconPackDialog().show();
    }

    public IconPackSettingClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
