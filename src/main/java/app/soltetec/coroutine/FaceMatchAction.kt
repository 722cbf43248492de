/*
 * Acts on a recognized face according to the lock activity's mode, checked in order: test, verify,
 * then go-settings. Test mode counts matches and shows a centered toast with the new count. Verify
 * mode closes the activity and launches the stored app. Go-settings closes it and opens the lock
 * settings screen. With no mode set, nothing happens.
 */
package app.soltetec.coroutine

import android.content.Intent
import android.os.Process
import android.view.Gravity
import android.widget.Toast
import com.nordatro.soltetec_launcher.R
import com.nordatro.soltetec_launcher.lock.main.LockMainActivity
import com.nordatro.soltetec_launcher.settings.lockhome.SettingsLockActivity

suspend fun faceMatchAction(activity: LockMainActivity) {
    when {
        activity.isFeatureTest() -> {
            activity.setMatchCount(activity.getMatchCount() + 1)
            // The toast only exists after the first match
            if (runCatching { activity.getUserFaceCountToast() }.getOrNull() != null) {
                if (activity.getUserFaceCountToast().view?.isShown == true) {
                    activity.getUserFaceCountToast().cancel()
                }
            }
            // A new toast is built on each match so that its text carries the updated count.
            activity.setUserFaceCountToast(Toast.makeText(
                activity,
                activity.getString(R.string.user_face_found, activity.getMatchCount()),
                Toast.LENGTH_SHORT
            ))
            activity.getUserFaceCountToast().apply { setGravity(Gravity.CENTER, 0, 0) }
            activity.getUserFaceCountToast().show()
        }

        activity.isFeatureVerify() -> {
            // Launch the chosen app
            val app = activity.appToLaunch
            activity.finish()
            val componentName = app.componentName

            val mainActivityIntent = Intent(Intent.ACTION_MAIN)
            mainActivityIntent.addCategory(Intent.CATEGORY_LAUNCHER)
            mainActivityIntent.component = componentName
            // Any existing flags are kept; the app starts in a new task and stays out of the
            // recents list.
            mainActivityIntent.flags =
                mainActivityIntent.flags or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
            val userHandle = Process.myUserHandle()
            mainActivityIntent.putExtra(Intent.EXTRA_USER, userHandle)
            activity.startActivity(mainActivityIntent)
        }

        activity.isFeatureGoSettings() -> {
            activity.finish()
            activity.startActivity(
                Intent(
                    activity,
                    SettingsLockActivity::class.java
                )
            )
        }

    }
}
