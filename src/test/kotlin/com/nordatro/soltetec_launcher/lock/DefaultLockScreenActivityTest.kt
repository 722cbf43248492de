/*
 * Opens DefaultLockScreenActivity either from a tap on a locked app in MainActivity or directly in
 * FEATURE_GO_SETTINGS mode. ShadowBiometricPrompt then ends the current session with a success or
 * an error. Success starts the locked app's component or SettingsLockActivity and finishes the
 * screen. A cancel finishes it without starting anything.
 */
package com.nordatro.soltetec_launcher.lock

import android.content.Intent
import android.os.Looper
import androidx.biometric.BiometricPrompt
import app.data.latestapps.AppPrefs
import com.nordatro.soltetec_launcher.main.HomeFixture
import com.nordatro.soltetec_launcher.main.waitFor
import com.nordatro.soltetec_launcher.settings.lockhome.SettingsLockActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBiometricPrompt

// The device-lock screen: the system's biometric prompt (Robolectric's) answers, the screen acts and finishes.
class DefaultLockScreenActivityTest : HomeFixture() {
    /**
     * The main looper is idled so that work posted during setup runs before a session is answered.
     * The screen must still be open at that point.
     */
    private fun lockScreen(intent: Intent): DefaultLockScreenActivity {
        val lock = Robolectric.buildActivity(DefaultLockScreenActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(lock.isFinishing)
        return lock
    }

    @Test
    fun successForALockedAppLaunchesItAndFinishes() {
        val component = installApp("com.h.bank", "Bank")
        // Both flags are needed. With only SOLTETEC_ENABLED_PREFS set, a locked app goes to the
        // face lock, and adding the device-lock flag sends it here instead (see
        // tapLaunchesTheAppAndALockedAppGoesThroughTheLock).
        AppPrefs.getInstance(ctx).setBooleanPref("SOLTETEC_ENABLED_PREFS", true)
        AppPrefs.getInstance(ctx).setBooleanPref("USE_DEVICE_DEFAULT_LOCK_ENABLED_PREFS", true)
        start()
        waitFor { shown(1).size == 1 }
        runBlocking { dao.updateIsLocked(true, stored("com.h.bank").id) }
        waitFor { page(1).getAppsAdapter().items.single().isLocked }
        row(1, 0).performClick()
        // The intent that MainActivity started is replayed into a real DefaultLockScreenActivity.
        val lock = lockScreen(shadowOf(activity).nextStartedActivity)
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        // Idling runs the work queued by the success result before the asserts check the started
        // intent and the finishing state.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(component, shadowOf(lock).nextStartedActivity.component)
        assertTrue(lock.isFinishing)
    }

    @Test
    fun successForTheSettingsOpensTheLockSettings() {
        val lock = lockScreen(Intent(ctx, DefaultLockScreenActivity::class.java).putExtra("SELECTED_MODE", "FEATURE_GO_SETTINGS"))
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(SettingsLockActivity::class.java.name, shadowOf(lock).nextStartedActivity.component!!.className)
        assertTrue(lock.isFinishing)
    }

    @Test
    fun errorOrCancelFinishes() {
        val lock = lockScreen(Intent(ctx, DefaultLockScreenActivity::class.java).putExtra("SELECTED_MODE", "FEATURE_GO_SETTINGS"))
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.ERROR_USER_CANCELED, "Cancel")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(lock.isFinishing)
        assertEquals(null, shadowOf(lock).nextStartedActivity)
    }
}
