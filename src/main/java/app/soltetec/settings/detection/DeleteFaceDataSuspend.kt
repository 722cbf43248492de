/*
 * Turns off face recognition for SettingsLockActivity. It first clears both view-model flags and
 * both stored preferences, then deletes the stored face data on the IO dispatcher.
 */
package app.soltetec.settings.detection

import app.soltetec.storage.deleteStoredFaceData
import com.nordatro.soltetec_launcher.settings.lockhome.SettingsLockActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SettingsLockActivity.deleteFaceData() {
    viewModel.faceRecognitionStatusMutable.setValue(false)
    viewModel.lockEnabledMutable.setValue(false)
    sharedPrefs.setBooleanPref("SOLTETEC_AVAILABLE_PREFS", false)
    sharedPrefs.setBooleanPref("SOLTETEC_ENABLED_PREFS", false)
    // Only the file deletion leaves the caller's dispatcher. The flags are already false before
    // deletion finishes.
    withContext(Dispatchers.IO) {
        deleteStoredFaceData(this@deleteFaceData)
    }
}
