/*
 * Opens the widget-name size dialog with its seek bar and label set to the saved size, after
 * closing the settings dialog.
 */
package app.launcher.home;

import android.view.View;

import com.nordatro.soltetec_launcher.main.MainActivity;

public final class WidgetNameSizeClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public WidgetNameSizeClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.dismissSettingsDialog();
        int prefValue = activity.getSharedPrefs().getIntPref("WIDGET_NAME_SIZE_PREFS");
        // When the value changes, setProgress fires WidgetNameSizeSeekListener, which applies the
        // size before the dialog shows.
        activity.getResizeWidgetNameSeekBar().setProgress(prefValue);
        activity.getResizeWidgetNameValue().setText(String.valueOf(prefValue));
        activity.getResizeWidgetNameDialog().show();
    }
}
