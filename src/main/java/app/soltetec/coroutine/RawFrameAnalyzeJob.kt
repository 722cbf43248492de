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
import org.opencv.objdetect.CascadeClassifier
import java.io.File
import java.nio.ByteBuffer

suspend fun FrameTimingTracker.rawFrameAnalyzeJob(width: Int, height: Int, frameBuffer: ByteBuffer) = withContext(Dispatchers.Default) {
    val mFrameFull = Mat(height, width, CvType.CV_8U, frameBuffer)

    Core.rotate(mFrameFull, mFrameFull, Core.ROTATE_90_COUNTERCLOCKWISE)
    Core.flip(mFrameFull, mFrameFull, 1)

    Imgproc.equalizeHist(mFrameFull, mFrameFull)

    if (activity.isSaveDebugImages()) {
        val dir = activity.getDir("detection_method", Context.MODE_PRIVATE)
        val mFaceImageName = "DEBUG_ANALYZE_RESULT_RAW.png"
        activity.saveDebugImage(mFrameFull, File(dir, mFaceImageName))
    }

    val faces = MatOfRect()
    activity.getFaceDetector()!!.detectMultiScale(
        mFrameFull,
        faces,
        activity.getScaleFactor(),
        activity.getMinNeighbors()
    )
    val facesArray = faces.toList()
    if (facesArray.size == 1) {
        val face = facesArray[0]
        val mFace = Rect(face.x, face.y, face.x + face.width, face.y + face.height)
        val mFrame = mFrameFull.submat(facesArray[0]) // this just reference
        activity.processFrame(mFrame, mFace)
    } else {
        // not exactly one face: notify on the main thread
        withContext(Dispatchers.Main) {
            activity.getFaceNotFoundToast().show()
            activity.enableCaptureButton()
        }
    }
}
