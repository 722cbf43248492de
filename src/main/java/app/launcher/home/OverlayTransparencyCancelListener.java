/*
 * When the overlay transparency dialog is cancelled, reapplies the last saved transparency,
 * undoing values that OverlayTransparencySeekListener applied while the bar was dragged.
 */
package app.launcher.home;

import android.content.DialogInterface;

import com.nordatro.soltetec_launcher.main.MainActivity;

public final class OverlayTransparencyCancelListener implements DialogInterface.OnCancelListener {
    public final MainActivity activity;

    @Override
    public final void onCancel(DialogInterface dialog) {
        int lastSavedTransparency = activity.getSharedPrefs().getIntPrefOr30("OVERLAY_TRANSPARENCY_PREFS");
        activity.setOverlayTransparency(lastSavedTransparency);
    }

    public OverlayTransparencyCancelListener(MainActivity activity) {
        this.activity = activity;
    }
}
