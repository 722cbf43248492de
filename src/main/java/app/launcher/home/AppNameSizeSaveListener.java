/*
 * Saves the app-name size chosen on the resize seek bar when the dialog button this listener is
 * attached to is pressed.
 */
package app.launcher.home;

import android.content.DialogInterface;

import com.nordatro.soltetec_launcher.main.MainActivity;

public final class AppNameSizeSaveListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Stores the seek bar's current progress under APP_NAME_SIZE_PREFS; the pressed button's
        // index is not used.
        activity.getSharedPrefs().setIntPref("APP_NAME_SIZE_PREFS", activity.getResizeAppNameSeekBar().getProgress());
    }

    public AppNameSizeSaveListener(MainActivity activity) {
        this.activity = activity;
    }
}
