/*
 * Tests for SettingsHomeActivity built on HomeFixture. openSettingsHome reaches the screen through
 * the home activity's settings dialog. The first test walks the Soltetec row through the
 * preference and keyguard states that pick where it leads: the lock settings, the face lock for a
 * result, or the device lock screen. The second test checks that DummyActivity is enabled while
 * the HOME-category intent is started and disabled afterwards.
 */
package com.nordatro.soltetec_launcher.settings

import android.app.Instrumentation
import android.app.KeyguardManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.test.platform.app.InstrumentationRegistry
import app.data.latestapps.AppPrefs
import com.nordatro.soltetec_launcher.R
import com.nordatro.soltetec_launcher.lock.DefaultLockScreenActivity
import com.nordatro.soltetec_launcher.lock.main.LockMainActivity
import com.nordatro.soltetec_launcher.main.DummyActivity
import com.nordatro.soltetec_launcher.main.HomeFixture
import com.nordatro.soltetec_launcher.settings.lockhome.SettingsLockActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

// The settings home screen, opened from the home screen's settings dialog (its Soltetec row).
class SettingsHomeTest : HomeFixture() {
    /**
     * start() and activity come from HomeFixture. The settings screen is built from the intent the
     * home activity actually started, so it receives whatever extras the dialog row put on it.
     */
    private fun openSettingsHome(): SettingsHomeActivity {
        start().findViewById<View>(R.id.mainActivity_LL_settings).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<View>(R.id.mainActivitySettingsDialog_soltetec)!!.performClick()
        return Robolectric.buildActivity(SettingsHomeActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
    }

    @Test
    fun soltetecRowOpensTheLockSettingsTheFaceLockOrTheDeviceLock() {
        // With neither preference set, the row starts SettingsLockActivity.
        val home = openSettingsHome()
        val row = home.findViewById<View>(R.id.settingsMain_soltetec)
        row.performClick()
        assertEquals(SettingsLockActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)

        // Once the face lock is available, the row starts LockMainActivity for a result with
        // request code 8712 and mode "FEATURE_GO_SETTINGS".
        AppPrefs.getInstance(ctx).setBooleanPref("SOLTETEC_AVAILABLE_PREFS", true)
        row.performClick()
        val face = shadowOf(home).nextStartedActivityForResult
        assertEquals(LockMainActivity::class.java.name, face.intent.component!!.className)
        assertEquals(8712, face.requestCode)
        assertEquals("FEATURE_GO_SETTINGS", face.intent.getStringExtra("SELECTED_MODE"))

        // With the device-lock preference on but the keyguard not secure, the row still starts
        // LockMainActivity, this time without a result.
        AppPrefs.getInstance(ctx).setBooleanPref("USE_DEVICE_DEFAULT_LOCK_ENABLED_PREFS", true)
        row.performClick()
        assertEquals(LockMainActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        // When the device reports a secure keyguard, the row starts DefaultLockScreenActivity in
        // the settings mode instead.
        shadowOf(ctx.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
        row.performClick()
        val device = shadowOf(home).nextStartedActivity
        assertEquals(DefaultLockScreenActivity::class.java.name, device.component!!.className)
        assertEquals("FEATURE_GO_SETTINGS", device.getStringExtra("SELECTED_MODE"))
    }

    @Test
    fun defaultLauncherRowFiresTheHomeChooserWithTheDummyHomeEnabled() {
        val home = openSettingsHome()
        val dummy = ComponentName(ctx, DummyActivity::class.java)
        // No component enabled-state constant is -1, so the value stays -1 unless a HOME-category
        // intent is seen.
        var stateWhenFired = -1
        // The monitor reads DummyActivity's enabled state at the moment the HOME intent is
        // started. Returning null lets the start go ahead.
        InstrumentationRegistry.getInstrumentation().addMonitor(object : Instrumentation.ActivityMonitor() {
            override fun onStartActivity(intent: Intent): Instrumentation.ActivityResult? {
                if (intent.hasCategory(Intent.CATEGORY_HOME)) stateWhenFired = ctx.packageManager.getComponentEnabledSetting(dummy)
                return null
            }
        })
        home.findViewById<View>(R.id.settingsMain_defaultLauncher).performClick()
        // DummyActivity is enabled while the chooser fires and disabled again once the click
        // returns.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, stateWhenFired)
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, ctx.packageManager.getComponentEnabledSetting(dummy))
        assertEquals(Intent.ACTION_MAIN, shadowOf(home).nextStartedActivity.action)
    }
}
