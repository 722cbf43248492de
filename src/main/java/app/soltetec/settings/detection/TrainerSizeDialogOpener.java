/*
 * Presets the trainer size seek bar from TRAINER_SIZE_PREFS and shows its dialog. The bar's value
 * is stored only if the confirm button is pressed afterwards.
 */
package app.soltetec.settings.detection;

import android.view.View;

import com.nordatro.soltetec_launcher.settings.lockhome.SettingsLockActivity;

public final class TrainerSizeDialogOpener implements View.OnClickListener {
    public final SettingsLockActivity activity;

    public TrainerSizeDialogOpener(SettingsLockActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final void onClick(View view) {

        activity.getTrainerSizeSeekbar().setProgress(activity.getSharedPrefs().getIntPrefOrMinusOne("TRAINER_SIZE_PREFS"));
        activity.getTrainerSizeDialog().show();
    }
}
