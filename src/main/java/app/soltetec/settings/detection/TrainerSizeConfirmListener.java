/*
 * On confirm, stores the trainer size seek bar's progress as an int under TRAINER_SIZE_PREFS.
 * TrainerSizeDialogOpener reads that key to preset the bar.
 */
package app.soltetec.settings.detection;

import android.content.DialogInterface;

import com.nordatro.soltetec_launcher.settings.lockhome.SettingsLockActivity;

public final class TrainerSizeConfirmListener implements DialogInterface.OnClickListener {
    public final SettingsLockActivity activity;

    public TrainerSizeConfirmListener(SettingsLockActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {

        activity.getSharedPrefs().setIntPref("TRAINER_SIZE_PREFS", activity.getTrainerSizeSeekbar().getProgress());
    }
}
