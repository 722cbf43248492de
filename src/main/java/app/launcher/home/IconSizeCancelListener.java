/*
 * When the icon-size dialog is cancelled, reapplies the last saved size, undoing the sizes
 * IconSizeSeekListener applied while the bar was dragged.
 */
package app.launcher.home;

import android.content.DialogInterface;

import com.nordatro.soltetec_launcher.main.MainActivity;

public final class IconSizeCancelListener implements DialogInterface.OnCancelListener {
    public final MainActivity activity;

    @Override
    public final void onCancel(DialogInterface dialog) {
        // The saved value is read at cancel time, so a size saved earlier in the same dialog is
        // kept.
        int lastSavedSize = activity.getSharedPrefs().getIntPrefOr66("ICON_SIZE_PREFS");
        activity.applyAppIconSize(lastSavedSize);
    }

    public IconSizeCancelListener(MainActivity activity) {
        this.activity = activity;
    }
}
