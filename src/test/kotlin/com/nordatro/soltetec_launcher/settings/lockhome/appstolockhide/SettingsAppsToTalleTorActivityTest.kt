/*
 * Tests for SettingsAppsToTalleTorActivity. Its rows open five dialogs (hide, unhide, lock, unlock
 * and launch hidden), and each dialog has its own adapter over the current user's apps in
 * AppDatabase. start sets the user serial on the shadow UserManager, inserts rows through the dao,
 * builds the activity, and waits until the view model has loaded every row. The tests cover how
 * each dialog opens, the toasts shown when a list is empty, swipes that flip isHidden or isLocked
 * and move the app between adapters, per-dialog search, and launching a hidden app.
 */
package com.nordatro.soltetec_launcher.settings.lockhome.appstolockhide

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.os.Process
import android.os.UserManager
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.data.latestapps.dao.model.AppDetailsForDB
import app.talletor.ui.AppsAdapter
import com.nordatro.soltetec_launcher.R
import com.nordatro.soltetec_launcher.main.waitFor
import com.nordatro.soltetec_launcher.database.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

// The database is one per sandbox: each test uses its own user serial and package names.
@RunWith(RobolectricTestRunner::class)
class SettingsAppsToTalleTorActivityTest {
    private val ctx = RuntimeEnvironment.getApplication()
    private val dao = AppDatabase.getInstance(ctx).appDetailDao

    /**
     * Builds a row whose package is "t$serial." plus the lowercased name, with class name package
     * + ".Main". For example, app("Maps", 7101, 0) gives package "t7101.maps" and class
     * "t7101.maps.Main". Only the name, position, serial and the hidden and locked flags vary.
     */
    private fun app(name: String, serial: Long, pos: Int, hidden: Boolean = false, locked: Boolean = false) =
        AppDetailsForDB(0, name, "t$serial.${name.lowercase()}", "t$serial.${name.lowercase()}.Main", "", pos, 0, serial,
            false, hidden, true, locked, false)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The serial is set before the activity is built, so the activity lists this user's rows. With
     * no apps, the wait ends once the list is loaded and empty.
     */
    private fun start(serial: Long, vararg apps: AppDetailsForDB): SettingsAppsToTalleTorActivity {
        shadowOf(ctx.getSystemService(UserManager::class.java)).setSerialNumberForUser(Process.myUserHandle(), serial)
        runBlocking { apps.forEach { dao.insertApp(it) } }
        val activity = Robolectric.buildActivity(SettingsAppsToTalleTorActivity::class.java).setup().get()
        waitFor { activity.mViewModel.getAllApps().value?.size == apps.size }
        return activity
    }

    /**
     * Fails unless exactly one row is stored for the serial, so it is only used where a test
     * inserts a single app.
     */
    private fun stored(serial: Long) = runBlocking { dao.getAppsByUser(serial) }.single()

    /**
     * Reads shownApps, the list after search filtering, rather than apps.
     */
    private fun names(adapter: AppsAdapter) = adapter.shownApps.map { it.simpleName }

    /**
     * Shows the dialog and idles the looper so the list is laid out before a view holder is
     * requested.
     */
    private fun recyclerOf(dialog: AlertDialog): RecyclerView {
        dialog.show()
        idle()
        return dialog.findViewById(R.id.settingsHomeActivity_RV_apps)!!
    }

    @Test
    fun eachRowOpensItsDialog() {
        // One plain, one hidden and one locked app make all five lists non-empty.
        val a = start(7101, app("Maps", 7101, 0), app("Clock", 7101, 1, hidden = true), app("Mail", 7101, 2, locked = true))
        val rows = listOf(
            Triple(R.id.settingsMain_hideApp, a.getAppsToHideDialog(), R.string.swipe_left_or_right_to_hide),
            Triple(R.id.settingsMain_unhideApp, a.getAppsToUnhideDialog(), R.string.swipe_left_or_right_to_unhide),
            Triple(R.id.settingsMain_lockApp, a.getAppsToLockDialog(), R.string.swipe_left_or_right_to_lock),
            Triple(R.id.settingsMain_unlockApp, a.getAppsToUnlockDialog(), R.string.swipe_left_or_right_to_unlock),
            Triple(R.id.settingsMain_launchHiddenApp, a.getLaunchHiddenAppsDialog(), null))
        for ((row, dialog, hint) in rows) {
            ShadowToast.reset()
            a.findViewById<View>(row).performClick()
            idle()
            // A row click shows the very dialog instance its getter returns. The four swipe
            // dialogs toast a hint, and the launch-hidden dialog toasts nothing.
            assertSame(dialog, ShadowDialog.getLatestDialog())
            assertTrue(dialog.isShowing)
            if (hint == null) assertEquals(0, ShadowToast.shownToastCount())
            else assertEquals(a.getString(hint), ShadowToast.getTextOfLatestToast())
            dialog.dismiss()
        }
    }

    @Test
    fun eachRowToastsWhenItsListIsEmpty() {
        // With no apps, every row toasts its empty message and no dialog is ever shown.
        val a = start(7102)
        val rows = listOf(
            R.id.settingsMain_hideApp to R.string.no_apps_to_hide,
            R.id.settingsMain_unhideApp to R.string.no_hidden_apps_toast,
            R.id.settingsMain_lockApp to R.string.no_apps_to_lock,
            R.id.settingsMain_unlockApp to R.string.no_locked_apps_toast,
            R.id.settingsMain_launchHiddenApp to R.string.no_hidden_apps_toast)
        for ((row, toast) in rows) {
            ShadowToast.reset()
            a.findViewById<View>(row).performClick()
            assertEquals(a.getString(toast), ShadowToast.getTextOfLatestToast())
        }
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun swipingMovesTheAppToTheOtherList() {
        val serial = 7103L
        val a = start(serial, app("Maps", serial, 0))
        // Calls onSwiped from the dialog's callback directly on the first view holder, rather than
        // dragging.
        fun swipe(dialog: AlertDialog, name: String, direction: Int) {
            val holder = recyclerOf(dialog).findViewHolderForAdapterPosition(0)!!
            a.createDialogCallback(name).onSwiped(holder, direction)
            dialog.dismiss()
        }
        swipe(a.getAppsToHideDialog(), "DIALOG_HIDE_APPS", ItemTouchHelper.LEFT)
        // Waits for both the database flag and the other dialog's adapter, since each updates
        // asynchronously.
        waitFor { stored(serial).isHidden && names(a.getAppsToUnhideAdapter()) == listOf("Maps") }
        assertTrue(a.getAppsToHideAdapter().apps.isEmpty())
        swipe(a.getAppsToUnhideDialog(), "DIALOG_UNHIDE_APPS", ItemTouchHelper.RIGHT)
        waitFor { !stored(serial).isHidden && names(a.getAppsToHideAdapter()) == listOf("Maps") }
        swipe(a.getAppsToLockDialog(), "DIALOG_LOCK_APPS", ItemTouchHelper.LEFT)
        waitFor { stored(serial).isLocked && names(a.getAppsToUnlockAdapter()) == listOf("Maps") }
        assertTrue(a.getAppsToLockAdapter().apps.isEmpty())
        swipe(a.getAppsToUnlockDialog(), "DIALOG_UNLOCK_APPS", ItemTouchHelper.RIGHT)
        waitFor { !stored(serial).isLocked && names(a.getAppsToLockAdapter()) == listOf("Maps") }
    }

    @Test
    fun eachSearchFiltersItsOwnList() {
        val s = 7104L
        // Camera and Maps are plain, Clock and Chess are hidden, and Mail and Music are locked.
        // The hide list then holds Camera, Maps, Mail and Music, so "mu" leaves Music. The lock
        // list holds Camera, Maps, Clock and Chess, so "ca" leaves Camera. "CH" leaves Chess among
        // the hidden apps, which shows the match ignores case.
        val a = start(s, app("Camera", s, 0), app("Maps", s, 1), app("Clock", s, 2, hidden = true),
            app("Chess", s, 3, hidden = true), app("Mail", s, 4, locked = true), app("Music", s, 5, locked = true))
        val searches = listOf(
            Triple(a.getAppsToHideDialog(), "mu", a.getAppsToHideAdapter()),
            Triple(a.getAppsToUnhideDialog(), "cl", a.getAppsToUnhideAdapter()),
            Triple(a.getAppsToLockDialog(), "ca", a.getAppsToLockAdapter()),
            Triple(a.getAppsToUnlockDialog(), "ma", a.getAppsToUnlockAdapter()),
            Triple(a.getLaunchHiddenAppsDialog(), "CH", a.getLaunchHiddenAppsAdapter()))
        for ((dialog, query, _) in searches) {
            recyclerOf(dialog)
            dialog.findViewById<EditText>(R.id.hideLockApps_SV_searchBar)!!.setText(query)
            dialog.dismiss()
        }
        val expected = listOf(listOf("Music"), listOf("Clock"), listOf("Camera"), listOf("Mail"), listOf("Chess"))
        waitFor { searches.map { names(it.third) } == expected }
        // a change in the database keeps every list filtered by its own query
        runBlocking { dao.insertApp(app("Muse", s, 6)) }
        waitFor { names(a.getAppsToHideAdapter()) == listOf("Music", "Muse") }
        assertEquals(expected.drop(1), searches.drop(1).map { names(it.third) })
    }

    @Test
    fun tappingAHiddenAppLaunchesIt() {
        val s = 7105L
        val a = start(s, app("Clock", s, 0, hidden = true))
        // A tap starts the app's launcher activity in a new task and finishes the settings
        // activity.
        recyclerOf(a.getLaunchHiddenAppsDialog()).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val launched = shadowOf(a).nextStartedActivity
        assertEquals(ComponentName("t$s.clock", "t$s.clock.Main"), launched.component)
        assertTrue(launched.hasCategory(Intent.CATEGORY_LAUNCHER))
        assertTrue(launched.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        assertTrue(a.isFinishing)
    }
}
