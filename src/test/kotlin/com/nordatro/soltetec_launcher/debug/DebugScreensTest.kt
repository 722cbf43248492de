/*
 * Each test opens the lock settings through LockFixture, reaches a debug screen from a menu item,
 * and compares files in the app's detection_method directory with the bitmap the screen's
 * ImageView shows after each button. The align-image screen's three files are expected as soon as
 * it opens. The analyzer files appear only after the save-image menu item is chosen in the lock
 * screen and a face is captured.
 */
package com.nordatro.soltetec_launcher.debug

import android.app.Activity
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import app.data.latestapps.ViewIds
import com.nordatro.soltetec_launcher.R
import com.nordatro.soltetec_launcher.lock.LockFixture
import com.nordatro.soltetec_launcher.lock.Picture
import com.nordatro.soltetec_launcher.main.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.opencv.imgcodecs.Imgcodecs
import org.robolectric.Shadows.shadowOf
import java.io.File

// The two debug screens, from the lock settings' menu: each button shows its saved image in the screen's ImageView.
class DebugScreensTest : LockFixture() {
    /**
     * Mode 0 is Context.MODE_PRIVATE; both screens' files are looked up in this directory.
     */
    private val dir get() = ctx.getDir("detection_method", 0)

    private fun assertButtonsShow(activity: Activity, buttons: List<Int>, image: Int, files: List<String>) {
        // zip pairs buttons and file names by index, so the two lists must be in the same order.
        buttons.zip(files).forEach { (button, name) ->
            activity.findViewById<View>(button).performClick()
            val shown = (activity.findViewById<ImageView>(image).drawable as BitmapDrawable).bitmap
            val saved = BitmapFactory.decodeFile(File(dir, name).absolutePath)
            // Sizes are compared first, with the file name as the message, so a mismatch shows
            // dimensions before the pixel check.
            assertEquals(name, listOf(saved.width, saved.height), listOf(shown.width, shown.height))
            // Bitmap.sameAs also needs equal dimensions, config and pixel data.
            assertTrue(name, shown.sameAs(saved))
        }
    }

    @Test
    fun alignImageSavesRawFaceAlignedAndShowsThem() {
        val settings = openSettings()
        shadowOf(settings).clickMenuItem(R.id.action_alignImage)
        val activity = next(settings, AlignImage::class.java)
        val files = listOf("tukul-raw.png", "tukul-face.png", "tukul-aligned.png")
        files.forEach { assertTrue(it, File(dir, it).isFile) }
        // The aligned image, read with OpenCV imread, is 350 by 350.
        assertEquals(listOf(350, 350), Imgcodecs.imread(File(dir, files[2]).path).let { listOf(it.width(), it.height()) })
        assertButtonsShow(activity, listOf(ViewIds.playground_raw, ViewIds.playground_face, ViewIds.playground_aligned), ViewIds.playground_image, files)
    }

    @Test
    fun analyzerResultShowsTheImagesTheLockSavedOnRequest() {
        val settings = openSettings()
        // The train button starts the lock activity that lockStartedBy returns.
        settings.findViewById<View>(R.id.settingsLockMain_BTN_doTrain).performClick()
        val lock = lockStartedBy(settings)
        val files = listOf("DEBUG_ANALYZE_RESULT_RAW.png", "DEBUG_ANALYZE_RESULT_FACE.png", "DEBUG_ANALYZE_RESULT_ALIGNED.png")
        // None of the files exist yet, so their presence later comes from this capture.
        files.forEach { assertFalse(it, File(dir, it).exists()) }
        // the menu first, then the capture it is for, as a user does
        shadowOf(lock).clickMenuItem(R.id.action_saveImage)
        capture(lock, Picture.USER_FACE)
        // The counter reaching "1" shows the capture was processed; waitFor polls until it does.
        waitFor { lock.getCounterView().text == "1" }
        files.forEach { assertTrue(it, File(dir, it).isFile) }
        shadowOf(settings).clickMenuItem(R.id.action_showAnalyzerResult)
        // next returns the activity the settings screen started, as the given class.
        val activity = next(settings, AnalyzerResult::class.java)
        assertButtonsShow(activity, listOf(ViewIds.analyzerResult_raw, ViewIds.analyzerResult_face, ViewIds.analyzerResult_aligned), ViewIds.analyzerResult_image, files)
    }
}
