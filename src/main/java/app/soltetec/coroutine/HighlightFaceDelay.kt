/*
 * Draws the face rectangle on the trainer view, then clears it after 100 ms. The delay suspends
 * the coroutine rather than blocking the thread.
 */
package app.soltetec.coroutine

import android.graphics.Rect
import com.nordatro.soltetec_launcher.R
import com.nordatro.soltetec_launcher.lock.HighlightFace
import com.nordatro.soltetec_launcher.lock.main.LockMainActivity
import kotlinx.coroutines.delay

suspend fun highlightFaceDelay(activity: LockMainActivity, faceRect: Rect) {
    activity.findViewById<HighlightFace>(R.id.trainer_SV_main).drawRectangle(faceRect)
    delay(100)
    activity.findViewById<HighlightFace>(R.id.trainer_SV_main).clearRectangle()
}
