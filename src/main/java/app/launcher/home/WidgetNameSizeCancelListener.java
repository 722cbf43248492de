/*
 * Restores the size saved under WIDGET_NAME_SIZE_PREFS when the widget name size dialog is
 * cancelled, which undoes any size previewed but not saved.
 */
package app.launcher.home;

import android.content.DialogInterface;

import com.nordatro.soltetec_launcher.main.MainActivity;

/**
 * Listener for Widget Name Size Dialog Cancel.
 */
public final class WidgetNameSizeCancelListener implements DialogInterface.OnCancelListener {
    public final MainActivity activity;

    public WidgetNameSizeCancelListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        int size = activity.getSharedPrefs().getIntPref("WIDGET_NAME_SIZE_PREFS");
        activity.applyWidgetNameSize(size);
    }
}
