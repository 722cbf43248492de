/*
 * Drives the face lock from end to end. LockFixture opens the lock settings through the launcher's
 * settings dialog, starts LockMainActivity from there, and feeds it frames built from
 * OpenCV-loaded pictures. Training takes one capture per TRAINER_SIZE_PREFS count and hands its
 * result back to the settings screen. Later tests use the saved model to check that the user's
 * face is accepted and another refused, and that a locked app or the settings open only after a
 * match. They also check how frames without a face or eyes, idleness and a missing front camera
 * end.
 */
package com.nordatro.soltetec_launcher.lock

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.camera.core.CameraX
import androidx.camera.core.ImageProxy
import app.data.latestapps.AppPrefs
import com.nordatro.soltetec_launcher.R
import com.nordatro.soltetec_launcher.lock.main.LockMainActivity
import com.nordatro.soltetec_launcher.main.HomeFixture
import com.nordatro.soltetec_launcher.main.waitFor
import com.nordatro.soltetec_launcher.settings.SettingsHomeActivity
import com.nordatro.soltetec_launcher.settings.lockhome.SettingsLockActivity
import me.toptas.fancyshowcase.FancyShowCaseView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.opencv.core.Core
import org.opencv.core.Mat
import org.opencv.core.Rect
import org.opencv.core.Size
import org.opencv.imgcodecs.Imgcodecs
import org.opencv.imgproc.Imgproc
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.nio.ByteBuffer
import kotlinx.coroutines.runBlocking

// Face pictures from Debian's opencv-doc (installed by .ci/run), each framed so that the cascades find the same
// faces and eyes when its pixels move by a grey level or two (the cascades' sums round differently on each machine):
// the user, another person, the user out of focus (the face is found, not its eyes), and no face.
private const val PICTURES = "/usr/share/doc/opencv-doc"

/**
 * Each constant loads one greyscale Mat, so every frame has one byte per pixel.
 */
enum class Picture {
    USER_FACE, OTHER_FACE, NO_EYES, NO_FACE;

    fun load(): Mat = when (this) {
        USER_FACE -> Imgcodecs.imread("$PICTURES/opencv4/html/Sobel_Derivatives_Tutorial_Theory_0.jpg", Imgcodecs.IMREAD_GRAYSCALE)
        OTHER_FACE -> Mat().also {
            val photo = Imgcodecs.imread("$PICTURES/opencv4/html/227943776_1.jpg", Imgcodecs.IMREAD_GRAYSCALE)
            // The 376 by 376 square starts at column 19 and row 0. INTER_AREA averages pixels
            // while it is shrunk to 160 by 160.
            Imgproc.resize(photo.submat(Rect(19, 0, 376, 376)), it, Size(160.0, 160.0), 0.0, 0.0, Imgproc.INTER_AREA)
        }
        // With a kernel size of zero, OpenCV derives the kernel from sigma 2.5. The blur is
        // applied in place to a freshly loaded copy of the user's face.
        NO_EYES -> USER_FACE.load().also { Imgproc.GaussianBlur(it, it, Size(0.0, 0.0), 2.5) }
        NO_FACE -> Imgcodecs.imread("$PICTURES/examples/data/box.png", Imgcodecs.IMREAD_GRAYSCALE)
    }
}

// The face lock on a device with a front camera, camera permission granted, started from the lock settings.
abstract class LockFixture : HomeFixture() {
    /**
     * Every activity built through launch is kept here so that destroyActivities can pause, stop
     * and destroy it after the test.
     */
    private val controllers = mutableListOf<ActivityController<*>>()

    /**
     * Runs before each test. It registers camera "1" as front-facing and grants CAMERA.
     * withoutAFrontCameraTheLockSaysSoAndFinishes removes this same id to test a device without
     * one.
     */
    @Before
    fun frontCamera() {
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT)
        shadowOf(ctx.getSystemService(CameraManager::class.java)).addCamera("1", characteristics)
        shadowOf(ctx as android.app.Application).grantPermissions(Manifest.permission.CAMERA)
    }

    // the camera stand-in feeds the analyzers of every started activity: stop this test's ones
    @After
    fun destroyActivities() = controllers.forEach { it.pause().stop().destroy() }

    /**
     * Builds the activity, records its controller, and runs setup through create, start, resume
     * and visible before returning it.
     */
    protected fun <T : Activity> launch(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent).also { controllers += it }.setup().get()

    // Starts the activity that `from` started, as Android would.
    protected fun <T : Activity> next(from: Activity, type: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        // Fails at once if `from` started a screen of another class than the one expected.
        assertEquals(type.name, intent.component!!.className)
        return launch(type, intent)
    }

    // The launcher's settings dialog, its Soltetec row, then the settings home's Soltetec row.
    protected fun openSettingsHome(): SettingsHomeActivity {
        start().findViewById<View>(R.id.mainActivity_LL_settings).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<View>(R.id.mainActivitySettingsDialog_soltetec)!!.performClick()
        return next(activity, SettingsHomeActivity::class.java)
    }

    protected fun openSettings(): SettingsLockActivity {
        val home = openSettingsHome()
        home.findViewById<View>(R.id.settingsMain_soltetec).performClick()
        val settings = next(home, SettingsLockActivity::class.java)
        // Returns only once faceDetectionDefaultPath is non-empty, so callers work on a settings
        // screen that has filled it.
        waitFor { settings.faceDetectionDefaultPath.isNotEmpty() }
        return settings
    }

    // The lock screen that `from` started, once its camera is bound.
    protected fun lockStartedBy(from: Activity): LockMainActivity {
        val lock = next(from, LockMainActivity::class.java)
        // Both the analysis use case and the capture button must exist before capture taps the
        // button and feeds a frame.
        waitFor { LockMainActivity.getAnalysisUseCase(lock) != null && captureButton(lock) != null }
        return lock
    }

    protected fun captureButton(lock: LockMainActivity) = lock.findViewById<Button>(R.id.cameraControls_BTN_startCapture)

    // Taps capture and shows the camera the picture, upright to the user (the analyzer turns sensor frames upright).
    protected fun capture(lock: LockMainActivity, picture: Picture) {
        captureButton(lock).performClick()
        CameraX.feedFrame(frameOf(picture))
    }

    protected fun recordFace(settings: SettingsLockActivity) {
        settings.findViewById<View>(R.id.settingsLockMain_BTN_doTrain).performClick()
        val train = lockStartedBy(settings)
        // The loop runs as many captures as the preference asks for. For a size of 3, it waits for
        // the counter to read "1", then "2", then "3", or for the screen to finish.
        val size = AppPrefs.getInstance(ctx).getIntPref("TRAINER_SIZE_PREFS")
        for (i in 1..size) {
            capture(train, Picture.USER_FACE)
            waitFor { train.isFinishing || train.getCounterView().text == "$i" }
        }
        waitFor { train.isFinishing }
        val result = shadowOf(train)
        // Robolectric does not pass results between activities by itself. The train screen's
        // result code and intent are therefore delivered to the settings screen directly, as its
        // onActivityResult would get them.
        shadowOf(settings).receiveResult(Intent(ctx, LockMainActivity::class.java), result.resultCode, result.resultIntent)
    }

    /**
     * Turns an upright picture into a sensor-oriented frame by mirroring it left to right and then
     * rotating it 90 degrees clockwise. A 160 by 160 picture keeps its size, while one 200 wide
     * and 100 high becomes 100 wide and 200 high.
     */
    protected fun frameOf(picture: Picture): ImageProxy {
        // Loads OpenCV's native library before any Mat is created.
        org.opencv.android.OpenCVLoader.initDebug()
        val upright = picture.load()
        val sensor = Mat()
        Core.flip(upright, sensor, 1)
        Core.rotate(sensor, sensor, Core.ROTATE_90_CLOCKWISE)
        // The pictures have a single channel, so total() pixels give that many bytes, and get
        // copies them row by row from the top-left corner.
        val bytes = ByteArray(sensor.total().toInt()).also { sensor.get(0, 0, it) }
        return object : ImageProxy {
            override fun getWidth() = sensor.cols()
            override fun getHeight() = sensor.rows()
            /**
             * The only plane is the whole byte array. It is wrapped anew on each call, so every
             * reader starts at position zero.
             */
            override fun getPlanes() = arrayOf<ImageProxy.PlaneProxy>(ImageProxy.PlaneProxy { ByteBuffer.wrap(bytes) })
        }
    }

    protected fun lastToast() = ShadowToast.getTextOfLatestToast()
}

class FaceLockTest : LockFixture() {
    @Test
    fun trainModeRecordsTheFacesTrainsAndSavesTheModel() {
        val settings = openSettings()
        recordFace(settings)
        // Training must mark recognition as available, write a non-empty user.yml model and keep
        // ten face images.
        assertTrue(AppPrefs.getInstance(ctx).getBooleanPref("SOLTETEC_AVAILABLE_PREFS"))
        assertTrue(File(ctx.getDir("user_xml", 0), "user.yml").length() > 0)
        assertEquals(10, ctx.getDir("user_face", 0).listFiles()!!.size)
        assertEquals(true, settings.viewModel.faceRecognitionStatus.value)
    }

    @Test
    fun testModeKnowsTheRecordedFaceAndNotAnother() {
        val settings = openSettings()
        recordFace(settings)
        settings.findViewById<View>(R.id.settingsLockMain_BTN_doTest).performClick()
        val lock = lockStartedBy(settings)
        // In test mode, the capture button reads as verify.
        assertEquals(ctx.getString(R.string.verify), captureButton(lock).text)
        capture(lock, Picture.USER_FACE)
        waitFor { lastToast() == ctx.getString(R.string.user_face_found, 1) }
        capture(lock, Picture.OTHER_FACE)
        waitFor { lastToast() == ctx.getString(R.string.unknown_user) }
        // After a refusal the button is enabled again, so another capture can follow.
        assertTrue(captureButton(lock).isEnabled)
    }

    @Test
    fun aLockedAppOpensAfterTheFaceIsVerified() {
        recordFace(openSettings())
        val component = installApp("com.v.bank", "Bank")
        start()
        waitFor { shown(1).size == 1 }
        runBlocking { dao.updateIsLocked(true, stored("com.v.bank").id) }
        // A locked row only goes through the lock once this preference is on. The wait below makes
        // sure the adapter has the locked state before the tap.
        AppPrefs.getInstance(ctx).setBooleanPref("SOLTETEC_ENABLED_PREFS", true)
        waitFor { page(1).getAppsAdapter().items.single().isLocked }
        row(1, 0).performClick()
        val lock = lockStartedBy(activity)
        assertEquals("FEATURE_VERIFY", lock.selectedMode)
        capture(lock, Picture.OTHER_FACE)
        waitFor { lastToast() == ctx.getString(R.string.unknown_user) }
        // A wrong face neither finishes the lock nor starts the app. Only the later user face does
        // both.
        assertFalse(lock.isFinishing)
        capture(lock, Picture.USER_FACE)
        waitFor { lock.isFinishing }
        assertEquals(component, shadowOf(lock).nextStartedActivity.component)
    }

    @Test
    fun goSettingsOpensTheLockSettingsOnAMatch() {
        recordFace(openSettings())
        val home = openSettingsHome()
        home.findViewById<View>(R.id.settingsMain_soltetec).performClick()
        val lock = lockStartedBy(home)
        assertEquals("FEATURE_GO_SETTINGS", lock.selectedMode)
        capture(lock, Picture.USER_FACE)
        waitFor { lock.isFinishing }
        assertEquals(SettingsLockActivity::class.java.name, shadowOf(lock).nextStartedActivity.component!!.className)
    }

    @Test
    fun aFrameWithoutAFaceOrWithoutTwoEyesIsToldAndTheButtonComesBack() {
        val settings = openSettings()
        settings.findViewById<View>(R.id.settingsLockMain_BTN_doTrain).performClick()
        val lock = lockStartedBy(settings)
        capture(lock, Picture.NO_FACE)
        // The button is disabled as soon as capture is tapped, and it comes back once the frame
        // has been handled.
        assertFalse(captureButton(lock).isEnabled)
        waitFor { lastToast() == ctx.getString(R.string.manual_capture_face_not_detected) && captureButton(lock).isEnabled }
        capture(lock, Picture.NO_EYES)
        waitFor { lastToast() == ctx.getString(R.string.eyes_not_detected) && captureButton(lock).isEnabled }
        // Neither rejected frame counts toward training.
        assertEquals("0", lock.getCounterView().text)
    }

    @Test
    fun trainModeShowsItsTutorialAndBackOrInactivityFinish() {
        val settings = openSettings()
        settings.findViewById<View>(R.id.settingsLockMain_BTN_doTrain).performClick()
        val lock = lockStartedBy(settings)
        assertTrue(FancyShowCaseView.isVisible(lock))
        // The tutorial shows on entering train mode. The first back only closes it, and the second
        // back finishes the screen.
        lock.onBackPressed()
        assertFalse(FancyShowCaseView.isVisible(lock))
        assertFalse(lock.isFinishing)
        lock.onBackPressed()
        assertTrue(lock.isFinishing)

        settings.findViewById<View>(R.id.settingsLockMain_BTN_doTrain).performClick()
        val idle = lockStartedBy(settings)
        // The inactivity finish falls between 14 and 15 seconds of idle main-looper time: the
        // screen is still open after 14 seconds and finishing after one more.
        ShadowLooper.idleMainLooper(14, java.util.concurrent.TimeUnit.SECONDS)
        assertFalse(idle.isFinishing)
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        assertTrue(idle.isFinishing)
    }

    @Test
    fun withoutAFrontCameraTheLockSaysSoAndFinishes() {
        val settings = openSettings()
        recordFace(settings)
        // The camera is removed only after training, so recordFace still has a front camera to
        // use.
        shadowOf(ctx.getSystemService(CameraManager::class.java)).removeCamera("1")
        settings.findViewById<View>(R.id.settingsLockMain_BTN_doTest).performClick()
        val lock = next(settings, LockMainActivity::class.java)
        // The toast and the finish both happen during setup, so next is used instead of
        // lockStartedBy, which waits for a bound camera.
        assertEquals(ctx.getString(R.string.error_camera_front_not_exist), lastToast())
        assertTrue(lock.isFinishing)
    }
}
