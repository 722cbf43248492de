/*
 * Routes a tap on the home settings lock entry to one of three screens, based on two stored
 * booleans. If SOLTETEC_AVAILABLE_PREFS is false, the lock setup screen opens. If it is true and
 * the device default lock is not chosen, the activity's own lock main opens. If the default lock
 * is chosen, DefaultLockScreenActivity starts in settings mode, but only when the keyguard returns
 * a credential intent.
 */
package app.settings.home

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.view.View
import app.common.log.DebugLog
import com.nordatro.soltetec_launcher.R
import com.nordatro.soltetec_launcher.lock.DefaultLockScreenActivity
import com.nordatro.soltetec_launcher.settings.SettingsHomeActivity
import com.nordatro.soltetec_launcher.settings.lockhome.SettingsLockActivity

class LockHomeClickListener(
    private val activity: SettingsHomeActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // A false availability flag skips both lock paths and goes straight to
        // SettingsLockActivity.
        if (activity.sharedPrefs.getBooleanPref("SOLTETEC_AVAILABLE_PREFS")) {
            if (!activity.sharedPrefs.getBooleanPref("USE_DEVICE_DEFAULT_LOCK_ENABLED_PREFS")) {
                activity.openLockMain()
            } else {
                // Fall back to the app's own lock screen when no device credential is set up
                val keyguardManager = activity.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
                val intent = keyguardManager.createConfirmDeviceCredentialIntent(
                    activity.getString(R.string.app_name),
                    activity.getString(R.string.emergency_unlock_text)
                )
                // createConfirmDeviceCredentialIntent returns null when no secure PIN, pattern or
                // password is set, so null means openLockMain is used instead. The returned intent
                // is only tested here and is never started.
                if (intent != null) {
                    DebugLog.log("Launch default lock screen")
                    val selectLockScreen = Intent(activity, DefaultLockScreenActivity::class.java).apply {
                        // DefaultLockScreenActivity reads SELECTED_MODE to learn it was opened
                        // from settings.
                        putExtra("SELECTED_MODE", "FEATURE_GO_SETTINGS")
                    }
                    activity.startActivity(selectLockScreen)
                } else {
                    activity.openLockMain()
                }
            }
        } else {
            // Opening the setup screen here leads to availability being enabled later.
            val lockSettingsIntent = Intent(activity, SettingsLockActivity::class.java)
            activity.startActivity(lockSettingsIntent)
        }
    }
}
