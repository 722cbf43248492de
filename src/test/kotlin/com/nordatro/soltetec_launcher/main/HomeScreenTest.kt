/*
 * Tests the home screen through MainActivity as the launcher starts it. Most tests follow one
 * pattern: install apps, start the activity, wait until a page's adapter lists them, and then act
 * through views, DAO updates or LauncherApps events. Afterwards they check the adapter's items,
 * the stored records, the current page and the intents that were started. Waits are used wherever
 * a list or record changes after the action that causes it.
 */
package com.nordatro.soltetec_launcher.main

import android.content.Intent
import android.content.pm.LauncherApps
import android.os.Looper
import android.os.Process
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.data.latestapps.AppPrefs
import app.data.latestapps.dao.model.AppDetailsForDB
import com.nordatro.expandablelayout.ExpandableLayout
import com.nordatro.soltetec_launcher.R
import com.nordatro.soltetec_launcher.piracy.PiracyActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLauncherApps
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

// The home screen's jobs, through MainActivity as the launcher starts it.
class HomeScreenTest : HomeFixture() {
    @Test
    fun firstRunSyncShowsLaunchableAppsByPositionAndSavesIcons() {
        // Maps is installed first yet listed second, so the list does not follow install order.
        // Its stored position of 1 matches its place in the list.
        installApp("com.b.maps", "Maps")
        installApp("com.a.clock", "Clock")
        start()
        waitFor { shown(1).size == 2 }
        assertEquals(listOf("com.a.clock", "com.b.maps"), shown(1))
        assertTrue(java.io.File(stored("com.a.clock").iconPath).exists())
        assertEquals(1, stored("com.b.maps").positionOnAllApps)
        // After start, the pager shows page 1, all apps.
        assertEquals(1, (activity.findViewById<ViewPager>(R.id.mainActivity_VP)).currentItem)
    }

    @Test
    fun hiddenAppsLeaveTheListAndFavouritesShowOnTheirPage() {
        installApp("com.c.notes", "Notes")
        installApp("com.d.chat", "Chat")
        start()
        waitFor { shown(1).size == 2 }
        // With no favourites yet, page 0 shows its empty-state container.
        assertEquals(View.VISIBLE, page(0).findView(R.id.installedAppPage_LL_noFavContainer)!!.visibility)
        // Hiding goes straight through the DAO, and the list drops the app with no UI action.
        runBlocking { dao.updateIsHidden(true, stored("com.d.chat").id) }
        waitFor { shown(1) == listOf("com.c.notes") }
        // Reads the favourite icon's constant state, which differs once the drawable has switched
        // after the tap.
        fun star() = row(1, 0).findViewById<ImageView>(R.id.installedApp_IB_favorite).drawable.current.constantState
        val off = star()
        row(1, 0).findViewById<ImageView>(R.id.installedApp_IB_favorite).performClick()
        waitFor { shown(0) == listOf("com.c.notes") }
        waitFor { star() != off }
        // The first favourite also shows a dialog with the first_time_fav_app message.
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertEquals(activity.getString(R.string.first_time_fav_app), dialog.findViewById<TextView>(android.R.id.message).text.toString())
        assertTrue(stored("com.c.notes").isFavorite)
        assertEquals(View.GONE, page(0).findView(R.id.installedAppPage_LL_noFavContainer)!!.visibility)
    }

    @Test
    fun addFirstFavouriteGoesToAllAppsAndExpandsTheFirstApp() {
        installApp("com.e.mail", "Mail")
        start()
        waitFor { shown(1).size == 1 }
        activity.getViewPager().currentItem = 0
        // Called for its measure and layout, so that page 1's first row exists to be expanded.
        row(1, 0)
        page(0).findView(R.id.installedAppPage_BTN_addFirstFav)!!.performClick()
        assertEquals(1, activity.getViewPager().currentItem)
        // Tapping the add button on the empty favourites page switches to all apps and expands
        // position 0.
        assertEquals(0, page(1).getAppsAdapter().expandedPosition)
    }

    @Test
    fun oneItemExpandsAtATimeAndItsPanelOpensInfoAndUninstall() {
        installApp("com.f.one", "One")
        installApp("com.g.two", "Two")
        start()
        waitFor { shown(1).size == 2 }
        row(1, 0).findViewById<ImageView>(R.id.installedApp_IV_expandButton).performClick()
        row(1, 1).findViewById<ImageView>(R.id.installedApp_IV_expandButton).performClick()
        // Expanding the second row moves expandedPosition to 1. Once the looper has run, the first
        // row's layout is collapsed.
        assertEquals(1, page(1).getAppsAdapter().expandedPosition)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(row(1, 0).findViewById<ExpandableLayout>(R.id.installedApp_IV_expandedLayout).isExpanded)
        row(1, 1).findViewById<View>(R.id.installedApp_IB_info).performClick()
        // The info button starts an intent whose data is the package URI. The uninstall button
        // starts ACTION_DELETE.
        assertEquals("package:com.g.two", shadowOf(activity).nextStartedActivity.data.toString())
        row(1, 1).findViewById<View>(R.id.installedApp_RV_uninstall).performClick()
        assertEquals(Intent.ACTION_DELETE, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun tapLaunchesTheAppAndALockedAppGoesThroughTheLock() {
        val component = installApp("com.h.bank", "Bank")
        start()
        waitFor { shown(1).size == 1 }
        row(1, 0).performClick()
        // An unlocked app is started directly by its component.
        assertEquals(component, shadowOf(activity).nextStartedActivity.component)

        runBlocking { dao.updateIsLocked(true, stored("com.h.bank").id) }
        AppPrefs.getInstance(ctx).setBooleanPref("SOLTETEC_ENABLED_PREFS", true)
        waitFor { page(1).getAppsAdapter().items.single().isLocked }
        row(1, 0).performClick()
        var lock = shadowOf(activity).nextStartedActivityForResult
        assertEquals("com.nordatro.soltetec_launcher.lock.main.LockMainActivity", lock.intent.component!!.className)
        // The face lock is started for a result, in FEATURE_VERIFY mode, with the app to launch
        // passed as a parcelable extra.
        assertEquals(8712, lock.requestCode)
        assertEquals("FEATURE_VERIFY", lock.intent.getStringExtra("SELECTED_MODE"))
        assertEquals("com.h.bank", lock.intent.getParcelableExtra<AppDetailsForDB>("APP_TO_LAUNCH")!!.packageName)

        // With the device-lock preference also on, the same tap goes to DefaultLockScreenActivity
        // instead.
        AppPrefs.getInstance(ctx).setBooleanPref("USE_DEVICE_DEFAULT_LOCK_ENABLED_PREFS", true)
        row(1, 0).performClick()
        lock = shadowOf(activity).nextStartedActivityForResult
        assertEquals("com.nordatro.soltetec_launcher.lock.DefaultLockScreenActivity", lock.intent.component!!.className)
    }

    @Test
    fun dragPersistsTheOrderAndIsRefusedWhileFiltering() {
        installApp("com.i.alpha", "Alpha")
        installApp("com.j.beta", "Beta")
        start()
        waitFor { shown(1).size == 2 }
        val rv = page(1).recyclerView!!
        row(1, 0)
        val callback = app.widget.drag.ItemMoveCallback(app.installedapp.DragEndListener(page(1)))
        // onMove and then clearView are called directly, as ItemTouchHelper does when a drag from
        // position 0 to 1 ends.
        callback.onMove(rv, rv.findViewHolderForAdapterPosition(0)!!, rv.findViewHolderForAdapterPosition(1)!!)
        callback.clearView(rv, rv.findViewHolderForAdapterPosition(0)!!)
        // After the move, Beta is stored at position 0 and Alpha at position 1.
        waitFor { stored("com.j.beta").positionOnAllApps == 0 && stored("com.i.alpha").positionOnAllApps == 1 }

        val search = activity.findViewById<EditText>(R.id.mainActivity_SV_searchBar)
        search.requestFocus()
        search.setText("al")
        // While "al" filters the list, a long press on a row only shows the cannot-reorder toast.
        row(1, 0).performLongClick()
        assertEquals(activity.getString(R.string.cant_reorder_apps_while_filtering), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun searchFiltersThePageAndEachPageKeepsItsQueryAndHint() {
        installApp("com.k.camera", "Camera")
        installApp("com.l.calc", "Calculator")
        installApp("com.m.music", "Music")
        start()
        waitFor { shown(1).size == 3 }
        val search = activity.findViewById<EditText>(R.id.mainActivity_SV_searchBar)
        search.requestFocus()
        search.setText("ca")
        waitFor { shown(1) == listOf("com.k.camera", "com.l.calc") }
        activity.getViewPager().currentItem = 0
        assertEquals(activity.getString(R.string.search_fav_app), search.hint.toString())
        // Each page keeps its own query: page 0 shows an empty field with its own hint, and page 1
        // gets "ca" back.
        assertEquals("", search.text.toString())
        activity.getViewPager().currentItem = 1
        assertEquals(activity.getString(R.string.search_all_app), search.hint.toString())
        assertEquals("ca", search.text.toString())
        search.setText("")
        // Clearing the query brings back all three apps.
        waitFor { shown(1).size == 3 }
    }

    @Test
    fun backReturnsToTheAllAppsPage() {
        start()
        activity.getViewPager().currentItem = 2
        activity.onBackPressed()
        // Back from page 2 lands on page 1.
        assertEquals(1, activity.getViewPager().currentItem)
    }

    @Test
    fun packageEventsUpdateTheDatabaseAndTheList() {
        installApp("com.n.first", "First")
        start()
        waitFor { shown(1).size == 1 }
        installApp("com.o.added", "Added")
        val launcherApps = shadowOf(ctx.getSystemService(LauncherApps::class.java))
        // The launcher's registered callback receives the event. The new app is stored at position
        // 1, after First.
        launcherApps.notifyPackageAdded("com.o.added")
        waitFor { shown(1).contains("com.o.added") }
        assertEquals(1, stored("com.o.added").positionOnAllApps)

        // A second callback on the same activity calls the unavailable and available paths
        // directly, and each one toggles isOnRemovableStorage on the stored record.
        val callback = app.launcher.home.LauncherAppsCallback(activity)
        callback.onPackagesUnavailable(arrayOf("com.o.added"), Process.myUserHandle(), false)
        waitFor { stored("com.o.added").isOnRemovableStorage }
        callback.onPackagesAvailable(arrayOf("com.o.added"), Process.myUserHandle(), false)
        waitFor { !stored("com.o.added").isOnRemovableStorage }
        callback.onPackageChanged("com.n.first", Process.myUserHandle())

        launcherApps.notifyPackageRemoved("com.o.added")
        waitFor { !shown(1).contains("com.o.added") }
        // Removal deletes the database record as well as the list entry.
        assertTrue(runBlocking { dao.getAppsByPackageAndUser("com.o.added", serial) }.isEmpty())

        // a destroyed launcher (e.g. on rotation) no longer gets the events
        val callbacks = ReflectionHelpers.getStaticField<List<*>>(ShadowLauncherApps::class.java, "callbacks")
        // The running launcher has registered exactly one callback, and destroying the activity
        // must remove it.
        assertEquals(1, callbacks.size)
        controller.pause().stop().destroy()
        assertTrue(callbacks.isEmpty())
    }

    @Test
    fun withoutPlayAsInstallerTheLauncherShowsThePiracyScreen() {
        // With no installer, the market check fails during start, so the piracy screen is started
        // and MainActivity finishes.
        ctx.packageManager.setInstallerPackageName(ctx.packageName, null)
        start()
        assertEquals(PiracyActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
