/*
 * Whenever the app name size dialog is dismissed, reapplies the size stored under
 * APP_NAME_SIZE_PREFS, so the names end up at the saved size.
 */
package app.launcher.home;

import android.content.DialogInterface;

import com.nordatro.soltetec_launcher.main.MainActivity;

/**
 * Listener for App Name Size Dialog Dismiss.
 */
public final class AppNameSizeDismissListener implements DialogInterface.OnDismissListener {
    public final MainActivity activity;

    public AppNameSizeDismissListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        int size = activity.getSharedPrefs().getIntPref("APP_NAME_SIZE_PREFS");
        activity.applyAppNameSize(size);
    }
}
