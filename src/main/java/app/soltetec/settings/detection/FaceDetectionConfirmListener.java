/*
 * Applies the face detection method chosen in the radio dialog when its confirm button is pressed.
 * The checked id is matched against four buttons, and each maps to a label and a path getter on
 * the activity. Picking the current method returns with nothing changed. Otherwise the activity's
 * method is updated, trainer images are deleted, and the path and label are stored under two
 * preference keys; FaceDetectionDialogOpener later reads the label back.
 */
package app.soltetec.settings.detection;

import android.content.DialogInterface;
import android.widget.RadioGroup;

import com.nordatro.soltetec_launcher.settings.lockhome.SettingsLockActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FaceDetectionConfirmListener implements DialogInterface.OnClickListener {
    public final SettingsLockActivity activity;

    public FaceDetectionConfirmListener(SettingsLockActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        RadioGroup radioGroup = activity.getFaceDetectionRadioGroup();
        // With nothing checked the group reports -1. As long as the buttons have ids, that matches
        // no branch and the click changes nothing.
        int checkedId = radioGroup.getCheckedRadioButtonId();
        if (checkedId == activity.getFaceDetectionRadioA().getId()) {
            // Returning early keeps the existing trainer images when the user confirms the method
            // already in use.
            if (Intrinsics.areEqual(activity.getCurrentFaceDetectionMethod(), "FACE_DETECTION_DEFAULT")) {
                return;
            }
            activity.setCurrentFaceDetectionMethod("FACE_DETECTION_DEFAULT");
            // Images are deleted only when the method actually changes. For example, confirming
            // button B while DEFAULT is current deletes them, then writes the alt1 path followed
            // by the label FACE_DETECTION_ALT1.
            activity.deleteTrainerImages();
            activity.getSharedPrefs().setStringPref("SELECTED_FACE_DETECTION_METHOD_FILEPATH_PREFS", activity.getFaceDetectionDefaultPath());
            activity.getSharedPrefs().setStringPref("SELECTED_FACE_DETECTION_METHOD_LABEL_PREFS", "FACE_DETECTION_DEFAULT");
        } else if (checkedId == activity.getFaceDetectionRadioB().getId()) {
            if (Intrinsics.areEqual(activity.getCurrentFaceDetectionMethod(), "FACE_DETECTION_ALT1")) {
                return;
            }
            activity.setCurrentFaceDetectionMethod("FACE_DETECTION_ALT1");
            activity.deleteTrainerImages();
            activity.getSharedPrefs().setStringPref("SELECTED_FACE_DETECTION_METHOD_FILEPATH_PREFS", activity.getFaceDetectionAlt1Path());
            activity.getSharedPrefs().setStringPref("SELECTED_FACE_DETECTION_METHOD_LABEL_PREFS", "FACE_DETECTION_ALT1");
        } else if (checkedId == activity.getFaceDetectionRadioC().getId()) {
            if (Intrinsics.areEqual(activity.getCurrentFaceDetectionMethod(), "FACE_DETECTION_ALT2")) {
                return;
            }
            activity.setCurrentFaceDetectionMethod("FACE_DETECTION_ALT2");
            activity.deleteTrainerImages();
            activity.getSharedPrefs().setStringPref("SELECTED_FACE_DETECTION_METHOD_FILEPATH_PREFS", activity.getFaceDetectionAlt2Path());
            activity.getSharedPrefs().setStringPref("SELECTED_FACE_DETECTION_METHOD_LABEL_PREFS", "FACE_DETECTION_ALT2");
        } else if (checkedId == activity.getFaceDetectionRadioD().getId()) {
            if (Intrinsics.areEqual(activity.getCurrentFaceDetectionMethod(), "FACE_DETECTION_ALT3")) {
                return;
            }
            activity.setCurrentFaceDetectionMethod("FACE_DETECTION_ALT3");
            activity.deleteTrainerImages();
            activity.getSharedPrefs().setStringPref("SELECTED_FACE_DETECTION_METHOD_FILEPATH_PREFS", activity.getFaceDetectionAlt3Path());
            activity.getSharedPrefs().setStringPref("SELECTED_FACE_DETECTION_METHOD_LABEL_PREFS", "FACE_DETECTION_ALT3");
        }
    }
}
