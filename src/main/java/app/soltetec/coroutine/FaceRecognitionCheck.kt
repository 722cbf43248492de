/*
 * Runs the activity's recognizer on an aligned face. It then either runs the match action on the
 * main thread or shows the unknown-user toast.
 */
package app.soltetec.coroutine

import com.nordatro.soltetec_launcher.lock.main.LockMainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.opencv.core.Mat

suspend fun faceRecognitionCheck(activity: LockMainActivity, alignedFaceMat: Mat) {
    val prediction = intArrayOf(1)
    val confidence = doubleArrayOf(1.0)
    activity.getFaceRecognizer()!!.predict(alignedFaceMat, prediction, confidence)
    var confidenceValue = confidence[0]
    confidenceValue = Math.floor(confidenceValue)
    // The floored score is scaled by method: 2345 becomes 23.45 for Fisher or 2.345 for Eigen.
    // Other methods keep it unscaled.
    when (activity.getFaceRecognitionMethod()) {
        "FACE_RECOGNITION_FISHER" -> confidenceValue = confidenceValue / 100

        "FACE_RECOGNITION_EIGEN" -> confidenceValue = confidenceValue / 1000

    }
    when {
        (confidenceValue <= activity.getMinConfidence()) && (prediction[0] == 0) -> {
            // A match needs predicted label 0 and a scaled score at or below the minimum.
            withContext(Dispatchers.Main) {
                faceMatchAction(activity)
            }
        }

        else -> {
            activity.getUserUnknownToast().show()
        }
    }
}
