/*
 * Stores the widget name size seek bar's progress under WIDGET_NAME_SIZE_PREFS when OK is pressed.
 * The cancel and dismiss listeners read that key, so this is the value they reapply afterwards.
 */
package app.launcher.home;

import android.content.DialogInterface;

import com.nordatro.soltetec_launcher.main.MainActivity;

/**
 * Listener for Widget Name Size Dialog OK button.
 */
public final class WidgetNameSizeSaveListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public WidgetNameSizeSaveListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.getSharedPrefs().setIntPref("WIDGET_NAME_SIZE_PREFS", activity.getResizeWidgetNameSeekBar().getProgress());
    }
}
