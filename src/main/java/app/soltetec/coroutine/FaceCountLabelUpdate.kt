/*
 * Copies the activity's collected-frame count into its counter view as text.
 */
package app.soltetec.coroutine

import com.nordatro.soltetec_launcher.lock.main.LockMainActivity

suspend fun faceCountLabelUpdate(activity: LockMainActivity) {
    activity.getCounterView().text = activity.getFramesCollected().toString()
}
