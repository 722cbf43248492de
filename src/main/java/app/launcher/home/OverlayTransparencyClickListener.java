/*
 * Opens the overlay transparency dialog with its seek bar and label set to the saved value, after
 * closing the settings dialog.
 */
package app.launcher.home;

import android.view.View;

import com.nordatro.soltetec_launcher.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;
import app.common.log.DebugLog;

public final class OverlayTransparencyClickListener implements View.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(View v) {
        activity.dismissSettingsDialog();
        int prefValue = activity.getSharedPrefs().getIntPrefOr30("OVERLAY_TRANSPARENCY_PREFS");
        // stringPlus concatenates; for example, a saved 45 logs "Last transparency : 45".
        DebugLog.log(Intrinsics.stringPlus("Last transparency : ", prefValue));
        // A changed progress fires OverlayTransparencySeekListener, which applies that
        // transparency before the dialog shows.
        activity.getOverlayTransparencySeekBar().setProgress(prefValue);
        activity.getOverlayTransparencyValue().setText(String.valueOf(prefValue));
        activity.getOverlayTransparencyDialog().show();
    }

    public OverlayTransparencyClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
