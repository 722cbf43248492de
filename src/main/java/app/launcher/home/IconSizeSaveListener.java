/*
 * Stores the icon-size seek bar's progress under ICON_SIZE_PREFS when the dialog button is
 * pressed; IconSizeDismissListener reads this value back as the dialog closes.
 */
package app.launcher.home;

import android.content.DialogInterface;

import com.nordatro.soltetec_launcher.main.MainActivity;

public final class IconSizeSaveListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.getSharedPrefs().setIntPref("ICON_SIZE_PREFS", activity.getResizeAppIconSeekBar().getProgress());
    }

    public IconSizeSaveListener(MainActivity activity) {
        this.activity = activity;
    }
}
