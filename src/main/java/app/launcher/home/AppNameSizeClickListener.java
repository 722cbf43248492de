/*
 * Opens the app name size dialog from settings. It first closes the settings dialog, then loads
 * the saved size into the seek bar and its label so both start at the stored value.
 */
package app.launcher.home;

import android.view.View;

import com.nordatro.soltetec_launcher.main.MainActivity;

/**
 * Click Listener for "Size" button in Settings.
 */
public final class AppNameSizeClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public AppNameSizeClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.dismissSettingsDialog();
        int size = activity.getSharedPrefs().getIntPref("APP_NAME_SIZE_PREFS");
        activity.getResizeAppNameSeekBar().setProgress(size);
        activity.getResizeAppNameValue().setText(String.valueOf(size));
        activity.getResizeAppNameDialog().show();
    }
}
