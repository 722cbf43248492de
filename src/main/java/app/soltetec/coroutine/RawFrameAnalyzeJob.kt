/*
 * Runs face detection on one raw grayscale frame off the main thread. The frame is reoriented,
 * contrast-equalized, optionally saved, then searched for faces; only a single detection reaches
 * processFrame, and any other count shows a toast and re-enables capture.
 */
package app.soltetec.coroutine

import android.content.Context
import android.graphics.Rect
import org.opencv.core.MatOfRect
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.opencv.core.Core
import org.opencv.core.CvType
import org.opencv.core.Mat
import org.opencv.imgproc.Imgproc
import java.io.File
import java.nio.ByteBuffer

suspend fun FrameTimingTracker.rawFrameAnalyzeJob(width: Int, height: Int, frameBuffer: ByteBuffer) = withContext(Dispatchers.Default) {
    // Wraps frameBuffer as one byte per pixel, height rows by width columns, so the buffer needs
    // at least width*height bytes.
    val fullFrame = Mat(height, width, CvType.CV_8U, frameBuffer)

    // Rotation swaps the sides, so a 640x480 input comes out 480 wide and 640 tall; flip code 1
    // then mirrors it left to right.
    Core.rotate(fullFrame, fullFrame, Core.ROTATE_90_COUNTERCLOCKWISE)
    Core.flip(fullFrame, fullFrame, 1)

    Imgproc.equalizeHist(fullFrame, fullFrame)

    if (activity.isSaveDebugImages()) {
        val dir = activity.getDir("detection_method", Context.MODE_PRIVATE)
        val debugImageName = "DEBUG_ANALYZE_RESULT_RAW.png"
        activity.saveDebugImage(fullFrame, File(dir, debugImageName))
    }

    val faces = MatOfRect()
    activity.getFaceDetector()!!.detectMultiScale(
        fullFrame,
        faces,
        activity.getScaleFactor(),
        activity.getMinNeighbors()
    )
    val faceList = faces.toList()
    if (faceList.size == 1) {
        val face = faceList[0]
        // android.graphics.Rect takes right and bottom edges, so x=10, y=20, 50x60 gives (10, 20,
        // 60, 80).
        val faceRect = Rect(face.x, face.y, face.x + face.width, face.y + face.height)
        val faceMat = fullFrame.submat(faceList[0]) // this just reference
        activity.processFrame(faceMat, faceRect)
    } else {
        // not exactly one face: notify on the main thread
        withContext(Dispatchers.Main) {
            activity.getFaceNotFoundToast().show()
            activity.enableCaptureButton()
        }
    }
}
