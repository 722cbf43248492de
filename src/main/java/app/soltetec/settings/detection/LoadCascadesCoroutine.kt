/*
 * Shows a progress container while it makes sure the face and eye cascade files exist in the
 * private detection_method directory. On a first run it copies them there and writes default
 * detection settings. It then loads the stored detector file paths into the activity and the
 * stored boolean flags into its viewModel, and finally hides the progress container. invoke
 * changes view visibility, so it must be called on the main dispatcher.
 */
package app.soltetec.settings.detection

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import app.data.latestapps.ViewIds
import app.common.log.DebugLog
import com.nordatro.soltetec_launcher.settings.lockhome.SettingsLockActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException

internal class LoadCascadesCoroutine(
    val activity: SettingsLockActivity) {

    suspend fun invoke(){

        // Start loading cascade in background
        val progressBarContainer = activity.findViewById<LinearLayout>(ViewIds.settingsLockMain_LL_progressBarContainer)
        progressBarContainer.visibility = View.VISIBLE
        try {
            val customCascadeFilesDirectory = activity.getDir(
                "detection_method",
                Context.MODE_PRIVATE
            )
            val customHaarcascadeFaceFile = File(customCascadeFilesDirectory, "haarcascade_frontalface_default.xml")
            val customHaarcascadeEyeFile = File(customCascadeFilesDirectory, "haarcascade_eye.xml")

            // Both files must be present to skip copying; if only one exists, the copy and the
            // default settings run again.
            if (customHaarcascadeFaceFile.exists() && customHaarcascadeEyeFile.exists()) {
                // Cascade files exist. Proceed further processing without copying files
            } else {
                // Cascade files are not copied yet
                withContext<Unit>(Dispatchers.IO) {
                    copyCascadesAndHelperImages(customCascadeFilesDirectory)
                }

                // Cascade methods are now copied to custom directory
                // Load FACE_DETECTION_METHOD_FILEPATH_PREFS
                activity.sharedPrefs.setStringPref("SELECTED_FACE_DETECTION_METHOD_FILEPATH_PREFS", customHaarcascadeFaceFile.absolutePath)
                activity.sharedPrefs.setStringPref("SELECTED_EYE_DETECTION_METHOD_FILEPATH_PREFS", customHaarcascadeEyeFile.absolutePath)

                // Default detection and recognition settings
                activity.sharedPrefs.setStringPref("SELECTED_FACE_DETECTION_METHOD_LABEL_PREFS", "FACE_DETECTION_DEFAULT")
                activity.sharedPrefs.setStringPref("SELECTED_FACE_RECOGNITION_METHOD_LABEL_PREFS", "FACE_RECOGNITION_LBPH")
                activity.sharedPrefs.setIntPref("TRAINER_SIZE_PREFS", 10)
                activity.sharedPrefs.setIntPref("MIN_CONFIDENCE_PREFS", 30)
            }

            // Load other detection methods filepaths
            activity.faceDetectionDefaultPath = activity.sharedPrefs.getStringPrefOrNull("FACE_DETECTION_DEFAULT_FILEPATH_PREFS")!!
            activity.faceDetectionAlt1Path = activity.sharedPrefs.getStringPrefOrNull("FACE_DETECTION_ALT1_FILEPATH_PREFS")!!
            activity.faceDetectionAlt2Path = activity.sharedPrefs.getStringPrefOrNull("FACE_DETECTION_ALT2_FILEPATH_PREFS")!!
            activity.faceDetectionAlt3Path = activity.sharedPrefs.getStringPrefOrNull("FACE_DETECTION_ALT3_FILEPATH_PREFS")!!
            activity.eyeDetectionNoGlassesPath = activity.sharedPrefs.getStringPrefOrNull("EYE_DETECTION_DEFAULT_FILEPATH_PREFS")!!
            activity.eyeDetectionWithGlassesPath = activity.sharedPrefs.getStringPrefOrNull("EYE_DETECTION_GLASSES_FILEPATH_PREFS")!!

            // Load all prefs boolean states to viewmodel
            activity.viewModel.lockEnabledMutable.setValue(activity.sharedPrefs.getBooleanPref("SOLTETEC_ENABLED_PREFS"))
            activity.viewModel.faceRecognitionStatusMutable.setValue(activity.sharedPrefs.getBooleanPref("SOLTETEC_AVAILABLE_PREFS"))
            activity.viewModel.faceDetectionStatusMutable.setValue(activity.sharedPrefs.getBooleanPref("GLASSES_ENABLED_PREFS"))
            activity.viewModel.dialogShownMutable.setValue(activity.sharedPrefs.getBooleanPref("USE_DEVICE_DEFAULT_LOCK_ENABLED_PREFS"))


        } catch (e: IOException) {
            e.printStackTrace()
            DebugLog.log("Failed to load cascade. Exception thrown: $e")
        }


        DebugLog.log("FINISH CREATING FACE DETECTION")
        // Reached after success or after a caught IOException.
        progressBarContainer.visibility = View.GONE
    }
}
