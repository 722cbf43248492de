/*
 * Handles the lock switch on the lock settings screen by deciding what to write to the view
 * model's dialogShown flag. Switching on is refused with a toast while lockEnabled is false.
 * Otherwise the keyguard is asked for a device-credential intent. When no intent comes back, the
 * flag is cleared and a dialog offers SecuritySettingsClickListener's jump to the security
 * settings.
 */
package app.soltetec.settings.detection;

import android.app.AlertDialog;
import android.app.KeyguardManager;
import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.nordatro.soltetec_launcher.R;
import com.nordatro.soltetec_launcher.settings.lockhome.SettingsLockActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceLockToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsLockActivity activity;
    public final KeyguardManager keyguardManager;

    public DeviceLockToggleListener(SettingsLockActivity activity, KeyguardManager keyguardManager) {
        this.activity = activity;
        this.keyguardManager = keyguardManager;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // areEqual against false blocks the switch only when the value is an explicit false. With
        // a null value and isChecked true, control goes to the credential check instead.
        if (isChecked && Intrinsics.areEqual(activity.getViewModel().getLockEnabledMutable().getValue(), false)) {
            activity.getViewModel().getDialogShownMutable().setValue(false);
            Toast.makeText(activity, activity.getString(R.string.record_face_first), Toast.LENGTH_SHORT).show();
        } else {
            // Switching off always reaches this branch. So on a device without a secure lock
            // screen, even switching off shows the dialog. The intent is only tested for null here
            // and is never started.
            Intent credentialIntent = this.keyguardManager.createConfirmDeviceCredentialIntent(activity.getString(R.string.app_name), activity.getString(R.string.emergency_unlock_text));
            // No secure lock screen is set up on the device
            if (credentialIntent == null) {
                activity.getViewModel().getDialogShownMutable().setValue(false);
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
                alertDialogBuilder.setMessage(activity.getString(R.string.device_lock_screen_not_available));
                alertDialogBuilder.setPositiveButton(R.string.go_to_screenlock_setting, new SecuritySettingsClickListener(this));
                AlertDialog lockNotAvailableDialog = alertDialogBuilder.create();
                lockNotAvailableDialog.show();
            } else {
                activity.getViewModel().getDialogShownMutable().setValue(isChecked);
            }
        }
    }
}
