/*
 * Shows a BiometricPrompt that accepts weak biometrics or the screen-lock credential and reports
 * results through AuthCallback. A success launches the locked app or the lock settings according
 * to selectedMode, an error only closes the activity, and both paths finish it.
 */
package com.nordatro.soltetec_launcher.lock

import android.content.Intent
import android.os.Bundle
import android.os.Process
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import app.data.latestapps.dao.model.AppDetailsForDB
import app.lock.screen.AuthCallback
import app.lock.screen.LaunchAppProvider
import app.lock.screen.ModeProvider
import com.nordatro.soltetec_launcher.R
import com.nordatro.soltetec_launcher.settings.lockhome.SettingsLockActivity

// The device's own lock (biometrics or the screen-lock credential) in front of a locked app or the lock settings,
// for the user who chose it over the face lock.
class DefaultLockScreenActivity : AppCompatActivity() {

    val selectedMode: String by lazy { ModeProvider(this).invoke() }
    /**
     * Lazy, so it is read only in the FEATURE_VERIFY branch and never for other modes.
     */
    val appToLaunch: AppDetailsForDB by lazy { LaunchAppProvider(this).invoke() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No negative button is set, because BiometricPrompt rejects one when DEVICE_CREDENTIAL is
        // allowed.
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(getString(R.string.app_name))
            .setSubtitle(getString(R.string.emergency_unlock_text))
            .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_WEAK or BiometricManager.Authenticators.DEVICE_CREDENTIAL)
            .build()
        BiometricPrompt(this, ContextCompat.getMainExecutor(this), AuthCallback(this)).authenticate(promptInfo)
    }

    // As the face lock does on a match (faceMatchAction)
    fun onAuthenticationSucceeded() {
        when (selectedMode) {
            "FEATURE_VERIFY" -> {
                val mainActivityIntent = Intent(Intent.ACTION_MAIN)
                mainActivityIntent.addCategory(Intent.CATEGORY_LAUNCHER)
                mainActivityIntent.component = appToLaunch.componentName
                // NEW_TASK starts the app in its own task, and EXCLUDE_FROM_RECENTS keeps that
                // task out of the recents list.
                mainActivityIntent.flags =
                    mainActivityIntent.flags or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                mainActivityIntent.putExtra(Intent.EXTRA_USER, Process.myUserHandle())
                startActivity(mainActivityIntent)
            }
            "FEATURE_GO_SETTINGS" -> startActivity(Intent(this, SettingsLockActivity::class.java))
        }
        // Runs for every mode, including an unknown one, which then starts nothing.
        finish()
    }

    companion object {
        // An error, the user's cancel included
        @JvmStatic
        fun onAuthenticationError(activity: DefaultLockScreenActivity) {
            // Nothing is launched.
            activity.finish()
        }
    }
}
