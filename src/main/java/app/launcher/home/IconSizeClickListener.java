/*
 * Opens the icon-size dialog with its seek bar and label set to the saved size, after closing the
 * settings dialog.
 */
package app.launcher.home;

import android.view.View;

import com.nordatro.soltetec_launcher.main.MainActivity;

public final class IconSizeClickListener implements View.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(View v) {
        activity.dismissSettingsDialog();
        int prefValue = activity.getSharedPrefs().getIntPrefOr66("ICON_SIZE_PREFS");
        // When the value changes, setProgress also fires IconSizeSeekListener, which applies the
        // size; a saved value under 24 is raised to 24 there.
        activity.getResizeAppIconSeekBar().setProgress(prefValue);
        activity.getResizeAppIconValue().setText(String.valueOf(prefValue));
        activity.getResizeAppIconDialog().show();
    }

    public IconSizeClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
