/*
 * Tests for SettingsLockActivity built on LockFixture, with all state checked through AppPrefs and
 * through files in the app's private directories. The first open copies the Haar cascade files
 * into "detection_method" and seeds the default preferences. The switches for the lock, glasses
 * and device lock update both preferences and labels. Buttons are gated on the camera permission
 * or a recorded face. The method and seek bar dialogs are driven through the activity's own fields
 * and closed with confirm. Most tests call recordFace first when the control under test needs a
 * recorded face.
 */
package com.nordatro.soltetec_launcher.settings.lockhome

import android.Manifest
import android.app.KeyguardManager
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.data.latestapps.AppPrefs
import com.nordatro.soltetec_launcher.R
import com.nordatro.soltetec_launcher.lock.LockFixture
import com.nordatro.soltetec_launcher.lock.Picture
import com.nordatro.soltetec_launcher.main.waitFor
import com.nordatro.soltetec_launcher.settings.lockhome.appstolockhide.SettingsAppsToTalleTorActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

class SettingsLockActivityTest : LockFixture() {
    private val prefs get() = AppPrefs.getInstance(ctx)

    private fun <T : View> SettingsLockActivity.view(id: Int) = findViewById<T>(id)

    /**
     * The dialog is shown first because an AlertDialog has no buttons until it is shown. The main
     * looper is then idled so that work posted by the click runs before any assertion.
     */
    private fun confirm(dialog: AlertDialog, button: Int = DialogInterface.BUTTON_POSITIVE) {
        dialog.show()
        dialog.getButton(button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun firstOpenCopiesTheCascadesAndStoresTheirPathsLaterOpensKeepTheChoices() {
        val settings = openSettings()
        val dir = ctx.getDir("detection_method", 0)
        // The stored paths point into the "detection_method" directory. The selected face cascade
        // is a non-empty copied file.
        assertEquals(File(dir, "haarcascade_frontalface_alt2.xml").path, prefs.getStringPref("FACE_DETECTION_ALT2_FILEPATH_PREFS"))
        assertEquals(File(dir, "haarcascade_eye_tree_eyeglasses.xml").path, prefs.getStringPref("EYE_DETECTION_GLASSES_FILEPATH_PREFS"))
        assertTrue(File(prefs.getStringPref("SELECTED_FACE_DETECTION_METHOD_FILEPATH_PREFS")).length() > 0)
        // A first open seeds a trainer size of 10. Once the copy is done, the progress bar is
        // hidden.
        assertEquals(10, prefs.getIntPref("TRAINER_SIZE_PREFS"))
        assertEquals(View.GONE, settings.view<View>(R.id.settingsLockMain_LL_progressBarContainer).visibility)

        // A later open keeps a trainer size the user changed instead of seeding 10 again.
        prefs.setIntPref("TRAINER_SIZE_PREFS", 20)
        openSettings()
        assertEquals(20, prefs.getIntPref("TRAINER_SIZE_PREFS"))
    }

    @Test
    fun aCopyInterruptedAfterTheFaceCascadeIsDoneOnTheNextOpen() {
        val dir = ctx.getDir("detection_method", 0)
        // An empty face cascade file mimics a copy that stopped after that file. The next open
        // writes the eye cascade, refills the face file, and seeds the "FACE_RECOGNITION_LBPH"
        // recognition method.
        File(dir, "haarcascade_frontalface_default.xml").writeText("")
        openSettings()
        assertTrue(File(dir, "haarcascade_eye.xml").length() > 0)
        assertTrue(File(dir, "haarcascade_frontalface_default.xml").length() > 0)
        assertEquals("FACE_RECOGNITION_LBPH", prefs.getStringPref("SELECTED_FACE_RECOGNITION_METHOD_LABEL_PREFS"))
    }

    @Test
    fun theLockSwitchNeedsARecordedFaceThenTurnsTheLockOnAndOff() {
        val settings = openSettings()
        val lockSwitch = settings.view<Switch>(R.id.settingsLockMain_SWITCH_toggleState)
        // With no recorded face, the lock switch shows the record_face_first toast and stays off.
        lockSwitch.performClick()
        assertEquals(ctx.getString(R.string.record_face_first), lastToast())
        assertFalse(lockSwitch.isChecked)
        assertFalse(prefs.getBooleanPref("SOLTETEC_ENABLED_PREFS"))

        // After a face is recorded, one click turns the lock on and sets the lock_enabled label; a
        // second click turns it off.
        recordFace(settings)
        lockSwitch.performClick()
        assertTrue(prefs.getBooleanPref("SOLTETEC_ENABLED_PREFS"))
        assertEquals(ctx.getString(R.string.lock_enabled), settings.view<TextView>(R.id.settingsLockMain_BTN_toggleStateLabel).text)
        lockSwitch.performClick()
        assertFalse(prefs.getBooleanPref("SOLTETEC_ENABLED_PREFS"))
    }

    @Test
    fun theGlassesSwitchPicksTheEyeCascade() {
        val settings = openSettings()
        // Glasses on selects the glasses eye cascade; glasses off returns to the default eye
        // cascade and clears GLASSES_ENABLED_PREFS.
        settings.view<Switch>(R.id.settingsLockMain_SWITCH_toggleGlasses).performClick()
        assertEquals(prefs.getStringPref("EYE_DETECTION_GLASSES_FILEPATH_PREFS"), prefs.getStringPref("SELECTED_EYE_DETECTION_METHOD_FILEPATH_PREFS"))
        assertEquals(ctx.getString(R.string.glasses_enabled), settings.view<TextView>(R.id.settingsLockMain_BTN_toggleGlassesLabel).text)
        settings.view<Switch>(R.id.settingsLockMain_SWITCH_toggleGlasses).performClick()
        assertEquals(prefs.getStringPref("EYE_DETECTION_DEFAULT_FILEPATH_PREFS"), prefs.getStringPref("SELECTED_EYE_DETECTION_METHOD_FILEPATH_PREFS"))
        assertFalse(prefs.getBooleanPref("GLASSES_ENABLED_PREFS"))
    }

    @Test
    fun theDeviceLockSwitchNeedsASecureScreenLock() {
        val settings = openSettings()
        recordFace(settings)
        // The face lock is turned on before the device-lock switch is tried.
        settings.view<Switch>(R.id.settingsLockMain_SWITCH_toggleState).performClick()
        val deviceLock = settings.view<Switch>(R.id.settingsLockMain_SWITCH_toggleDefaultLock)
        // Without a secure keyguard the switch stays unchecked, and a framework AlertDialog
        // explains why. Its positive button opens the system security settings.
        deviceLock.performClick()
        assertFalse(deviceLock.isChecked)
        val dialog = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        assertEquals(ctx.getString(R.string.device_lock_screen_not_available), shadowOf(dialog).message)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("android.settings.SECURITY_SETTINGS", shadowOf(settings).nextStartedActivity.action)

        // Once the keyguard is secure, the same click stores the preference and changes the label.
        shadowOf(ctx.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
        deviceLock.performClick()
        assertTrue(prefs.getBooleanPref("USE_DEVICE_DEFAULT_LOCK_ENABLED_PREFS"))
        assertEquals(ctx.getString(R.string.using_device_default_lock_mechanism), settings.view<TextView>(R.id.settingsLockMain_BTN_toggleDefaultLockLabel).text)
    }

    @Test
    fun theButtonsAskForTheCameraAndAFaceBeforeTheyOpenTheirScreens() {
        // With the camera denied, the train button asks for the camera. The grant is then
        // delivered by calling onRequestPermissionsResult directly, which starts the lock screen
        // in "FEATURE_TRAIN" mode.
        shadowOf(ctx as android.app.Application).denyPermissions(Manifest.permission.CAMERA)
        val settings = openSettings()
        settings.view<View>(R.id.settingsLockMain_BTN_doTrain).performClick()
        assertEquals(Manifest.permission.CAMERA, shadowOf(settings).lastRequestedPermission.requestedPermissions.single())
        shadowOf(ctx as android.app.Application).grantPermissions(Manifest.permission.CAMERA)
        settings.onRequestPermissionsResult(0, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals("FEATURE_TRAIN", shadowOf(settings).nextStartedActivity.getStringExtra("SELECTED_MODE"))

        // The secure-apps button needs a recorded face. The view model's status is set directly
        // here instead of recording a face.
        settings.view<View>(R.id.settingsLockMain_BTN_secureApps).performClick()
        assertEquals(ctx.getString(R.string.record_face_first), lastToast())
        settings.viewModel.faceRecognitionStatusMutable.value = true
        settings.view<View>(R.id.settingsLockMain_BTN_secureApps).performClick()
        assertEquals(SettingsAppsToTalleTorActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
        settings.view<View>(R.id.settingsLockMain_BTN_doTest).performClick()
        assertEquals("FEATURE_TEST", shadowOf(settings).nextStartedActivity.getStringExtra("SELECTED_MODE"))
    }

    @Test
    fun aNewDetectionMethodIsStoredOnOkAndForgetsTheRecordedFace() {
        val settings = openSettings()
        recordFace(settings)
        settings.view<View>(R.id.settingsLockMain_BTN_faceDetectMethod).performClick()
        // Radio A is checked first and matches "FACE_DETECTION_DEFAULT"; radio C stores
        // "FACE_DETECTION_ALT2".
        assertTrue(settings.faceDetectionRadioA.isChecked)
        settings.faceDetectionRadioC.isChecked = true
        // Cancelling leaves the stored method unchanged, even though radio C was checked.
        confirm(settings.faceDetectMethodDialog, DialogInterface.BUTTON_NEGATIVE)
        assertEquals("FACE_DETECTION_DEFAULT", prefs.getStringPref("SELECTED_FACE_DETECTION_METHOD_LABEL_PREFS"))
        settings.faceDetectionRadioC.isChecked = true
        // OK stores both the method label and its cascade path. The earlier face is then dropped:
        // SOLTETEC_AVAILABLE_PREFS clears asynchronously, and user.yml is deleted.
        confirm(settings.faceDetectMethodDialog)
        assertEquals("FACE_DETECTION_ALT2", prefs.getStringPref("SELECTED_FACE_DETECTION_METHOD_LABEL_PREFS"))
        assertEquals(prefs.getStringPref("FACE_DETECTION_ALT2_FILEPATH_PREFS"), prefs.getStringPref("SELECTED_FACE_DETECTION_METHOD_FILEPATH_PREFS"))
        waitFor { !prefs.getBooleanPref("SOLTETEC_AVAILABLE_PREFS") }
        assertFalse(File(ctx.getDir("user_xml", 0), "user.yml").exists())
    }

    @Test
    fun fisherAndEigenFacesTellTheUserFromTheHelperFaces() {
        // the user's faces are trained against the helper faces the app ships (helperimages/1), none of the other person
        val settings = openSettings()
        // Each pass picks a recognition method, records a face under it, and opens the test mode.
        // The other person's face must then report unknown_user, and the user's face must report
        // user_face_found with 1.
        for ((radio, method) in listOf(settings.faceRecognitionRadioB to "FACE_RECOGNITION_FISHER", settings.faceRecognitionRadioC to "FACE_RECOGNITION_EIGEN")) {
            settings.view<View>(R.id.settingsLockMain_BTN_faceRecogMethod).performClick()
            radio.isChecked = true
            confirm(settings.faceRecognitionMethodDialog)
            assertEquals(method, prefs.getStringPref("SELECTED_FACE_RECOGNITION_METHOD_LABEL_PREFS"))
            recordFace(settings)
            settings.view<View>(R.id.settingsLockMain_BTN_doTest).performClick()
            val test = lockStartedBy(settings)
            capture(test, Picture.OTHER_FACE)
            waitFor { lastToast() == ctx.getString(R.string.unknown_user) }
            capture(test, Picture.USER_FACE)
            waitFor { lastToast() == ctx.getString(R.string.user_face_found, 1) }
        }
        // The menu item reports by toast how many helper images are in internal storage.
        shadowOf(settings).clickMenuItem(R.id.action_logHelperImageSizeInternal)
        waitFor { lastToast() == "HELPER IMAGE INTERNAL STORAGE FILE COUNT : 10" }
    }

    @Test
    fun theSeekBarDialogsKeepTheirFloorsAndStoreOnOk() {
        val settings = openSettings()
        settings.view<View>(R.id.settingsLockMain_BTN_minConfidence).performClick()
        // The sensitivity bar opens at 30 and will not go below it, so setting 12 leaves it at 30.
        assertEquals(30, settings.faceRecognitionSensitivitySeekbar.progress)
        settings.faceRecognitionSensitivitySeekbar.progress = 12
        assertEquals(30, settings.faceRecognitionSensitivitySeekbar.progress)
        settings.faceRecognitionSensitivitySeekbar.progress = 55
        assertEquals("55", settings.faceRecognitionSensitivitySeekbarValue.text)
        // Cancel leaves MIN_CONFIDENCE_PREFS at 30; OK stores the 55 now shown.
        confirm(settings.faceRecognitionSensitivityDialog, DialogInterface.BUTTON_NEGATIVE)
        assertEquals(30, prefs.getIntPref("MIN_CONFIDENCE_PREFS"))
        confirm(settings.faceRecognitionSensitivityDialog)
        assertEquals(55, prefs.getIntPref("MIN_CONFIDENCE_PREFS"))

        settings.view<View>(R.id.settingsLockMain_BTN_trainerSize).performClick()
        // The trainer size bar has a floor of 10, so 3 becomes 10; 16 is accepted and stored on
        // OK.
        settings.trainerSizeSeekbar.progress = 3
        assertEquals(10, settings.trainerSizeSeekbar.progress)
        settings.trainerSizeSeekbar.progress = 16
        assertEquals("16", settings.trainerSizeValue.text)
        confirm(settings.trainerSizeDialog)
        assertEquals(16, prefs.getIntPref("TRAINER_SIZE_PREFS"))
    }

    @Test
    fun deletingTheFaceDataRemovesTheModelAndTurnsTheLockOff() {
        val settings = openSettings()
        recordFace(settings)
        settings.view<Switch>(R.id.settingsLockMain_SWITCH_toggleState).performClick()
        assertTrue(prefs.getBooleanPref("SOLTETEC_ENABLED_PREFS"))
        // Deleting the trainer images empties "user_face", removes user.yml, clears both lock
        // preferences and unchecks the switch.
        shadowOf(settings).clickMenuItem(R.id.action_deleteTrainerImage)
        waitFor { ctx.getDir("user_face", 0).listFiles()!!.isEmpty() }
        assertFalse(File(ctx.getDir("user_xml", 0), "user.yml").exists())
        assertFalse(prefs.getBooleanPref("SOLTETEC_ENABLED_PREFS"))
        assertFalse(prefs.getBooleanPref("SOLTETEC_AVAILABLE_PREFS"))
        assertFalse(settings.view<Switch>(R.id.settingsLockMain_SWITCH_toggleState).isChecked)
    }
}
