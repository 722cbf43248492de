/*
 * Positive button of the lock-not-available dialog built by DeviceLockToggleListener. It cancels
 * the dialog, then uses the owner's activity to open the system security settings screen through
 * its action string.
 */
package app.soltetec.settings.detection;

import android.content.DialogInterface;
import android.content.Intent;

public final class SecuritySettingsClickListener implements DialogInterface.OnClickListener {
    public final DeviceLockToggleListener owner;

    public SecuritySettingsClickListener(DeviceLockToggleListener toggleListener) {
        this.owner = toggleListener;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
        Intent intent = new Intent("android.settings.SECURITY_SETTINGS");
        this.owner.activity.startActivity(intent);
    }
}
