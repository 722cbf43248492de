/*
 * Runs the market-installer check and the debug and emulator check against a Robolectric activity,
 * and expects one of two outcomes from each. In one, the piracy screen is started, the activity
 * finishes and false is saved under the check's preference key. In the other, nothing is started,
 * the activity stays and true is saved. Each test sets the installer through the shadow package
 * manager, or sets the emulator and debuggable state through ShadowBuild and the application
 * flags. A last test renders PiracyActivity on its own and looks for its not-licensed text.
 */
package com.nordatro.soltetec_launcher.license

import android.content.Context
import android.content.pm.ApplicationInfo
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.github.javiersantos.piracychecker.PiracyChecker
import com.github.javiersantos.piracychecker.enums.InstallerID
import com.nordatro.soltetec_launcher.R
import com.nordatro.soltetec_launcher.piracy.PiracyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild

// The two licence checks of MainActivity.onCreate, run on a plain activity.
@RunWith(RobolectricTestRunner::class)
class LicenseTest {
    /**
     * JUnit builds a new test instance for every test method, so each test gets its own fully
     * set-up activity and a preferences handle on it.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val prefs = activity.getSharedPreferences("com.example.soltetec_launcher", Context.MODE_PRIVATE)

    /**
     * Only Play as installer is accepted. The outcome is saved under "market_license" and handed
     * to MarketLicenseCallback.
     */
    private fun checkMarket() = PiracyChecker(activity).enableInstallerId(InstallerID.GOOGLE_PLAY)
        .saveResultToSharedPreferences(prefs, "market_license").callback(MarketLicenseCallback(activity)).start()

    /**
     * The emulator check is enabled with the argument false, and the debug check is also enabled.
     * The outcome is saved under "analyze_license".
     */
    private fun checkAnalyze() = PiracyChecker(activity).enableEmulatorCheck(false).enableDebugCheck()
        .saveResultToSharedPreferences(prefs, "analyze_license").callback(AnalyzeLicenseCallback(activity)).start()

    /**
     * The default of true in getBoolean makes the last assert fail unless false was actually
     * written under the key.
     */
    private fun assertPiracyScreenShown(key: String) {
        assertEquals(PiracyActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        assertTrue(activity.isFinishing)
        assertFalse(prefs.getBoolean(key, true))
    }

    /**
     * The default here is false, so only a stored true passes, and no activity may have been
     * started.
     */
    private fun assertAllowed(key: String) {
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(activity.isFinishing)
        assertTrue(prefs.getBoolean(key, false))
    }

    @Test
    fun copyWithoutInstallerShowsPiracyScreen() {
        checkMarket()
        assertPiracyScreenShown("market_license")
    }

    @Suppress("DEPRECATION")
    @Test
    fun copyFromAnotherStoreShowsPiracyScreen() {
        activity.packageManager.setInstallerPackageName(activity.packageName, "com.example.store")
        checkMarket()
        assertPiracyScreenShown("market_license")
    }

    @Suppress("DEPRECATION")
    @Test
    fun copyFromPlayIsAllowed() {
        activity.packageManager.setInstallerPackageName(activity.packageName, "com.android.vending")
        checkMarket()
        assertAllowed("market_license")
    }

    @Test
    fun releaseBuildOnDeviceIsAllowed() {
        checkAnalyze()
        assertAllowed("analyze_license")
    }

    @Test
    fun emulatorShowsPiracyScreen() {
        // These are build values the emulator test expects the check to flag. Without them,
        // Robolectric's defaults pass, as releaseBuildOnDeviceIsAllowed shows.
        ShadowBuild.setFingerprint("google/sdk_gphone64_x86_64/emu64xa:14/UE1A/11:userdebug/dev-keys")
        ShadowBuild.setHardware("ranchu")
        checkAnalyze()
        assertPiracyScreenShown("analyze_license")
    }

    @Test
    fun debuggableBuildShowsPiracyScreen() {
        // The debuggable flag is ORed in, so the application's other flags are kept.
        activity.applicationInfo.flags = activity.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        checkAnalyze()
        assertPiracyScreenShown("analyze_license")
    }

    @Test
    fun bothChecksFailingShowOnePiracyScreen() {
        activity.applicationInfo.flags = activity.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        // The market check fails because no installer is set, and the analyze check fails because
        // the build is debuggable. Only one start is expected, and the second assertNull shows
        // that the analyze callback started nothing more.
        checkMarket()
        checkAnalyze()
        assertPiracyScreenShown("market_license")
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun piracyScreenSaysTheCopyIsNotLicensed() {
        val screen = Robolectric.buildActivity(PiracyActivity::class.java).setup().get()
        val texts = mutableListOf<TextView>()
        fun collect(v: View) {
            if (v is TextView) texts += v
            if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        // Walks the content view recursively, collecting every TextView. Then single requires
        // exactly one whose text equals the string resource, and throws if none or several match.
        collect(screen.requireViewById<View>(android.R.id.content))
        val text = texts.single { it.text.toString() == screen.getString(R.string.piracy_not_licensed) }
        assertTrue(text.isShown)
        assertTrue(text.text.contains("not licensed"))
    }
}
