/*
 * Restores the size saved under APP_NAME_SIZE_PREFS when the app name size dialog is cancelled,
 * which undoes any size the seek bar previewed.
 */
package app.launcher.home;

import android.content.DialogInterface;

import com.nordatro.soltetec_launcher.main.MainActivity;

/**
 * Listener for App Name Size Dialog Cancel.
 */
public final class AppNameSizeCancelListener implements DialogInterface.OnCancelListener {
    public final MainActivity activity;

    public AppNameSizeCancelListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        int size = activity.getSharedPrefs().getIntPref("APP_NAME_SIZE_PREFS");
        activity.applyAppNameSize(size);
    }
}
