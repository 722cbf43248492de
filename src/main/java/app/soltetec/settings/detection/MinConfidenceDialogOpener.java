/*
 * Presets the sensitivity seek bar from the MIN_CONFIDENCE_PREFS value, then shows the dialog.
 * Cancelling leaves the stored value as it was, and confirming saves whatever the bar then shows.
 */
package app.soltetec.settings.detection;

import android.view.View;

import com.nordatro.soltetec_launcher.settings.lockhome.SettingsLockActivity;

public final class MinConfidenceDialogOpener implements View.OnClickListener {
    public final SettingsLockActivity activity;

    public MinConfidenceDialogOpener(SettingsLockActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final void onClick(View view) {

        activity.getFaceRecognitionSensitivitySeekbar().setProgress(activity.getSharedPrefs().getIntPrefOrMinusOne("MIN_CONFIDENCE_PREFS"));
        activity.getFaceRecognitionSensitivityDialog().show();
    }
}
