/*
 * Applies the face recognition method chosen in the radio dialog on confirm, matching the checked
 * id against three buttons for LBPH, FISHER and EIGEN. Choosing the current method changes
 * nothing. A new choice updates the activity, deletes trainer images and stores the label. No file
 * path is kept for recognition.
 */
package app.soltetec.settings.detection;

import android.content.DialogInterface;
import android.widget.RadioGroup;

import com.nordatro.soltetec_launcher.settings.lockhome.SettingsLockActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FaceRecognitionConfirmListener implements DialogInterface.OnClickListener {

    public final SettingsLockActivity activity;

    public FaceRecognitionConfirmListener(SettingsLockActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        RadioGroup radioGroup = activity.getFaceRecognitionRadioGroup();
        int checkedId = radioGroup.getCheckedRadioButtonId();
        if (checkedId == activity.getFaceRecognitionRadioA().getId()) {
            // The three branches use different orders for their three steps. LBPH writes the label
            // before deleting images, and EIGEN deletes images before updating the activity. The
            // end state is the same either way.
            if (!Intrinsics.areEqual(activity.getCurrentFaceRecognitionMethod(), "FACE_RECOGNITION_LBPH")) {
                activity.setCurrentFaceRecognitionMethod("FACE_RECOGNITION_LBPH");
                activity.getSharedPrefs().setStringPref("SELECTED_FACE_RECOGNITION_METHOD_LABEL_PREFS", "FACE_RECOGNITION_LBPH");
                activity.deleteTrainerImages();
            }
        } else if (checkedId == activity.getFaceRecognitionRadioB().getId()) {
            if (Intrinsics.areEqual(activity.getCurrentFaceRecognitionMethod(), "FACE_RECOGNITION_FISHER")) {
                return;
            }
            activity.setCurrentFaceRecognitionMethod("FACE_RECOGNITION_FISHER");
            activity.deleteTrainerImages();
            activity.getSharedPrefs().setStringPref("SELECTED_FACE_RECOGNITION_METHOD_LABEL_PREFS", "FACE_RECOGNITION_FISHER");
        } else if (checkedId == activity.getFaceRecognitionRadioC().getId()) {
            if (Intrinsics.areEqual(activity.getCurrentFaceRecognitionMethod(), "FACE_RECOGNITION_EIGEN")) {
                return;
            }
            activity.deleteTrainerImages();
            activity.setCurrentFaceRecognitionMethod("FACE_RECOGNITION_EIGEN");
            activity.getSharedPrefs().setStringPref("SELECTED_FACE_RECOGNITION_METHOD_LABEL_PREFS", "FACE_RECOGNITION_EIGEN");
        }
    }
}
