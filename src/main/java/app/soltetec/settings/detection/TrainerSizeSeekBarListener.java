/*
 * Keeps the trainer size seek bar at 10 or above and mirrors accepted values into the activity's
 * text view. The touch callbacks only reject a null bar.
 */
package app.soltetec.settings.detection;

import android.widget.SeekBar;

import com.nordatro.soltetec_launcher.settings.lockhome.SettingsLockActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TrainerSizeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final SettingsLockActivity activity;

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (seekBar == null) {
            Intrinsics.throwNpe("seekBar");
            throw null;
        }

        // Values under 10 are raised to 10. For example, progress 4 becomes 10, and the resulting
        // callback with 10 takes the first branch and shows "10".
        if (progress >= 10) {
            seekBar.setProgress(progress);
            activity.getTrainerSizeValue().setText(String.valueOf(progress));
        } else {
            seekBar.setProgress(10);
        }

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        if (seekBar == null) {
            Intrinsics.throwNpe("seekBar");
            throw null;
        }

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (seekBar == null) {
            Intrinsics.throwNpe("seekBar");
            throw null;
        }

    }

    public TrainerSizeSeekBarListener(SettingsLockActivity settingsActivity) {
        this.activity = settingsActivity;
    }


}
