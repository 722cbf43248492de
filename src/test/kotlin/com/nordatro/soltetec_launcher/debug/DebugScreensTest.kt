package com.nordatro.soltetec_launcher.debug

import android.app.Activity
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import app.data.latestapps.AppPrefs
import app.data.latestapps.ViewIds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.opencv.android.OpenCVLoader
import org.opencv.core.CvType
import org.opencv.core.Mat
import org.opencv.core.Scalar
import org.opencv.imgcodecs.Imgcodecs
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

// The two debug screens, started directly: each button shows its saved image in the screen's ImageView.
@RunWith(RobolectricTestRunner::class)
class DebugScreensTest {
    private val dir = RuntimeEnvironment.getApplication().getDir("detection_method", 0)

    private fun assertButtonsShow(activity: Activity, buttons: List<Int>, image: Int, files: List<String>) {
        buttons.zip(files).forEach { (button, name) ->
            activity.findViewById<View>(button).performClick()
            val shown = (activity.findViewById<ImageView>(image).drawable as BitmapDrawable).bitmap
            val saved = BitmapFactory.decodeFile(File(dir, name).absolutePath)
            assertEquals(name, listOf(saved.width, saved.height), listOf(shown.width, shown.height))
            assertTrue(name, shown.sameAs(saved))
        }
    }

    @Test
    fun alignImageSavesRawFaceAlignedAndShowsThem() {
        val prefs = AppPrefs.getInstance(RuntimeEnvironment.getApplication())
        prefs.setStringPref("SELECTED_FACE_DETECTION_METHOD_FILEPATH_PREFS", "/usr/share/opencv4/haarcascades/haarcascade_frontalface_default.xml")
        prefs.setStringPref("SELECTED_EYE_DETECTION_METHOD_FILEPATH_PREFS", "/usr/share/opencv4/haarcascades/haarcascade_eye.xml")
        val activity = Robolectric.buildActivity(AlignImage::class.java).setup().get()
        val files = listOf("tukul-raw.png", "tukul-face.png", "tukul-aligned.png")
        files.forEach { assertTrue(it, File(dir, it).isFile) }
        assertEquals(listOf(350, 350), Imgcodecs.imread(File(dir, files[2]).path).let { listOf(it.width(), it.height()) })
        assertButtonsShow(activity, listOf(ViewIds.playground_raw, ViewIds.playground_face, ViewIds.playground_aligned), ViewIds.playground_image, files)
    }

    @Test
    fun analyzerResultShowsTheSavedImages() {
        OpenCVLoader.initDebug()
        val files = listOf("DEBUG_ANALYZE_RESULT_RAW.png", "DEBUG_ANALYZE_RESULT_FACE.png", "DEBUG_ANALYZE_RESULT_ALIGNED.png")
        files.forEachIndexed { i, name -> Imgcodecs.imwrite(File(dir, name).path, Mat(40 + 10 * i, 30 + 20 * i, CvType.CV_8U, Scalar(60.0 * i))) }
        val activity = Robolectric.buildActivity(AnalyzerResult::class.java).setup().get()
        assertButtonsShow(activity, listOf(ViewIds.analyzerResult_raw, ViewIds.analyzerResult_face, ViewIds.analyzerResult_aligned), ViewIds.analyzerResult_image, files)
    }
}
