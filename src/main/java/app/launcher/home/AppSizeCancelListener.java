package app.launcher.home;

import android.content.DialogInterface;

import com.nordatro.soltetec_launcher.main.MainActivity;

/**
 * Listener for App Name Size Dialog Cancel.
 */
public final class AppSizeCancelListener implements DialogInterface.OnCancelListener {
    public final MainActivity activity;

    public AppSizeCancelListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        int size = activity.getSharedPrefs().getInt("APP_NAME_SIZE_PREFS");
        activity.applyAppNameSize(size);
    }
}
