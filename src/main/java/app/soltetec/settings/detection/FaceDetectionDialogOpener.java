/*
 * Opens the face detection dialog preset to the stored choice. It reads the label saved by
 * FaceDetectionConfirmListener, makes it the activity's current method, checks the matching radio
 * button and shows the dialog.
 */
package app.soltetec.settings.detection;

import android.view.View;

import com.nordatro.soltetec_launcher.settings.lockhome.SettingsLockActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FaceDetectionDialogOpener implements View.OnClickListener {

    public final SettingsLockActivity activity;

    public FaceDetectionDialogOpener(SettingsLockActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final void onClick(View view) {
        String selectedMethod = activity.getSharedPrefs().getStringPrefOrNull("SELECTED_FACE_DETECTION_METHOD_LABEL_PREFS");
        // An unset label makes throwNpe throw a NullPointerException, so the label must be stored
        // before the first click. The throw null after it is never reached.
        if (selectedMethod == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        activity.setCurrentFaceDetectionMethod(selectedMethod);
        // Each button's state comes from an equality test. A stored label matching none of the
        // four constants leaves every button unchecked.
        this.activity.getFaceDetectionRadioA().setChecked(Intrinsics.areEqual(this.activity.getCurrentFaceDetectionMethod(), "FACE_DETECTION_DEFAULT"));
        this.activity.getFaceDetectionRadioB().setChecked(Intrinsics.areEqual(this.activity.getCurrentFaceDetectionMethod(), "FACE_DETECTION_ALT1"));
        this.activity.getFaceDetectionRadioC().setChecked(Intrinsics.areEqual(this.activity.getCurrentFaceDetectionMethod(), "FACE_DETECTION_ALT2"));
        this.activity.getFaceDetectionRadioD().setChecked(Intrinsics.areEqual(this.activity.getCurrentFaceDetectionMethod(), "FACE_DETECTION_ALT3"));
        this.activity.getFaceDetectMethodDialog().show();
    }
}
