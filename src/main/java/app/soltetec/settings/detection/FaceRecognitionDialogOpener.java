/*
 * Opens the face recognition dialog preset to the stored choice. It loads the saved label into the
 * activity, checks the matching one of three buttons and shows the dialog.
 */
package app.soltetec.settings.detection;

import android.view.View;

import com.nordatro.soltetec_launcher.settings.lockhome.SettingsLockActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FaceRecognitionDialogOpener implements View.OnClickListener {

    public final SettingsLockActivity activity;

    public FaceRecognitionDialogOpener(SettingsLockActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final void onClick(View view) {

        String selectedMethod = activity.getSharedPrefs().getStringPrefOrNull("SELECTED_FACE_RECOGNITION_METHOD_LABEL_PREFS");
        // With no label stored, throwNpe throws a NullPointerException before the dialog opens.
        if (selectedMethod == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        activity.setCurrentFaceRecognitionMethod(selectedMethod);

        // A known label checks exactly one button. Any other label leaves all three unchecked, and
        // FaceRecognitionConfirmListener then matches no branch.
        this.activity.getFaceRecognitionRadioA().setChecked(Intrinsics.areEqual(this.activity.getCurrentFaceRecognitionMethod(), "FACE_RECOGNITION_LBPH"));
        this.activity.getFaceRecognitionRadioB().setChecked(Intrinsics.areEqual(this.activity.getCurrentFaceRecognitionMethod(), "FACE_RECOGNITION_FISHER"));
        this.activity.getFaceRecognitionRadioC().setChecked(Intrinsics.areEqual(this.activity.getCurrentFaceRecognitionMethod(), "FACE_RECOGNITION_EIGEN"));

        this.activity.getFaceRecognitionMethodDialog().show();
    }
}
