/*
 * Reapplies the saved icon size whenever the dialog closes. After the save button,
 * IconSizeSaveListener has already stored the new value, so it stays; otherwise the preview
 * reverts.
 */
package app.launcher.home;

import android.content.DialogInterface;

import com.nordatro.soltetec_launcher.main.MainActivity;

public final class IconSizeDismissListener implements DialogInterface.OnDismissListener {
    public final MainActivity activity;

    @Override
    public final void onDismiss(DialogInterface dialog) {
        int lastSavedSize = activity.getSharedPrefs().getIntPrefOr66("ICON_SIZE_PREFS");
        activity.applyAppIconSize(lastSavedSize);
    }

    public IconSizeDismissListener(MainActivity activity) {
        this.activity = activity;
    }
}
