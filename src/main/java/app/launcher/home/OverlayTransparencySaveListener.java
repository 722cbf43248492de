/*
 * Stores the transparency seek bar's progress under OVERLAY_TRANSPARENCY_PREFS when the dialog
 * button is pressed; the dismiss listener then reapplies this saved value.
 */
package app.launcher.home;

import android.content.DialogInterface;

import com.nordatro.soltetec_launcher.main.MainActivity;

public final class OverlayTransparencySaveListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.getSharedPrefs().setIntPref("OVERLAY_TRANSPARENCY_PREFS", activity.getOverlayTransparencySeekBar().getProgress());
    }

    public OverlayTransparencySaveListener(MainActivity activity) {
        this.activity = activity;
    }
}
