/*
 * Whenever the widget name size dialog is dismissed, reapplies the size stored under
 * WIDGET_NAME_SIZE_PREFS, so widget names end up at the saved size.
 */
package app.launcher.home;

import android.content.DialogInterface;

import com.nordatro.soltetec_launcher.main.MainActivity;

/**
 * Listener for Widget Name Size Dialog Dismiss.
 */
public final class WidgetNameSizeDismissListener implements DialogInterface.OnDismissListener {
    public final MainActivity activity;

    public WidgetNameSizeDismissListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        int size = activity.getSharedPrefs().getIntPref("WIDGET_NAME_SIZE_PREFS");
        activity.applyWidgetNameSize(size);
    }
}
