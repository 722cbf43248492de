/*
 * Turns the activity's capture button back on, and does nothing else.
 */
package app.soltetec.coroutine

import com.nordatro.soltetec_launcher.lock.main.LockMainActivity

suspend fun faceDetectedFinish(activity: LockMainActivity) {
    activity.enableCaptureButton()
}
