/*
 * On confirm, saves the sensitivity seek bar's progress as an int under MIN_CONFIDENCE_PREFS.
 * MinConfidenceDialogOpener reads the same key to preset the bar before showing the dialog.
 */
package app.soltetec.settings.detection;

import android.content.DialogInterface;

import com.nordatro.soltetec_launcher.settings.lockhome.SettingsLockActivity;

public final class MinConfidenceConfirmListener implements DialogInterface.OnClickListener {

    public final SettingsLockActivity activity;

    public MinConfidenceConfirmListener(SettingsLockActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {

        activity.getSharedPrefs().setIntPref("MIN_CONFIDENCE_PREFS", activity.getFaceRecognitionSensitivitySeekbar().getProgress());
    }
}
