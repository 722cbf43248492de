/*
 * Re-enables the capture button, then shows the toast from getEyesNotFoundToast.
 */
package app.soltetec.coroutine

import com.nordatro.soltetec_launcher.lock.main.LockMainActivity

suspend fun LockMainActivity.onEyesNotFound() {
    enableCaptureButton()
    getEyesNotFoundToast().show()
}
