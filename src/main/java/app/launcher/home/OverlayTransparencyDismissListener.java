/*
 * Reapplies the saved transparency whenever the dialog closes. After the save button has stored
 * the new value, that value stays; otherwise the live preview reverts.
 */
package app.launcher.home;

import android.content.DialogInterface;

import com.nordatro.soltetec_launcher.main.MainActivity;

public final class OverlayTransparencyDismissListener implements DialogInterface.OnDismissListener {
    public final MainActivity activity;

    @Override
    public final void onDismiss(DialogInterface dialog) {
        int lastSavedTransparency = activity.getSharedPrefs().getIntPrefOr30("OVERLAY_TRANSPARENCY_PREFS");
        activity.setOverlayTransparency(lastSavedTransparency);
    }

    public OverlayTransparencyDismissListener(MainActivity activity) {
        this.activity = activity;
    }
}
