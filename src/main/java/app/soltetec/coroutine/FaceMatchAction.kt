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
        activity.isFeatureTest -> {
            activity.errorCode++
            // The toast only exists after the first match
            if (runCatching { activity.userFaceCountToast }.getOrNull() != null) {
                if (activity.userFaceCountToast.view.isShown) {
                    activity.userFaceCountToast.cancel()
                }
            }
            activity.userFaceCountToast = Toast.makeText(
                activity,
                activity.getString(R.string.user_face_found, activity.errorCode),
                Toast.LENGTH_SHORT
            )
            activity.userFaceCountToast.apply { setGravity(Gravity.CENTER, 0, 0) }
            activity.userFaceCountToast.show()
        }

        activity.isFeatureVerify -> {
            // Launch the chosen app
            val app = activity.appToLaunch2
            activity.finish()
            val componentName = app.componentName

            val mainActivityIntent = Intent(Intent.ACTION_MAIN)
            mainActivityIntent.addCategory(Intent.CATEGORY_LAUNCHER)
            mainActivityIntent.component = componentName
            mainActivityIntent.flags =
                mainActivityIntent.flags or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
            val myuserhandle = Process.myUserHandle()
            mainActivityIntent.putExtra(Intent.EXTRA_USER, myuserhandle)
            activity.startActivity(mainActivityIntent)
        }

        activity.isFeatureGoSettings -> {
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
