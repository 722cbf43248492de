/*
 * These Robolectric tests cover the app and widget tables and the app preferences. Rows are
 * inserted through DAOs or repositories and then read back to check filtering by user serial,
 * ordering, single-column updates and the position a new row gets. Some checks run a DAO's
 * callable class on its own through CoroutinesRoom.execute to see which column it writes.
 */
package app.data.latestapps

import android.os.Looper
import androidx.room.CoroutinesRoom
import app.data.latestapps.dao.AppDetailDaoImpl
import app.data.latestapps.dao.UpdateHeightLandscapeCallable
import app.data.latestapps.dao.UpdateHeightPortraitCallable
import app.data.latestapps.dao.UpdateIsLockedCallable
import app.data.latestapps.dao.UpdateWidthLandscapeCallable
import app.data.latestapps.dao.UpdateWidthPortraitCallable
import app.data.latestapps.dao.WidgetDaoImpl
import app.data.latestapps.dao.model.AppDetailsForDB
import app.data.latestapps.dao.model.WidgetDetailsForDB
import app.widget.data.WidgetRepository
import com.nordatro.soltetec_launcher.database.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Callable

// One database for the sandbox, as the app has; each test works on its own user serial.
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    private val db = AppDatabase.getInstance(RuntimeEnvironment.getApplication())
    private val apps = db.appDetailDao
    private val repo = LatestAppsRepository.getInstance(apps)

    private fun app(pkg: String, serial: Long, pos: Int = 0) =
        AppDetailsForDB(0, pkg, pkg, "$pkg.Main", "/icons/$pkg.png", pos, 0, serial, false, false, true, false, false)

    private fun widget(widgetId: Int, serial: Long) = WidgetDetailsForDB(0, widgetId, "Clock", "Clock $widgetId", serial, 0, 0, 0, 0, 0)

    @Test
    fun appsAreStoredAndObservedByUser() = runBlocking {
        apps.insertApp(app("a.one", 1))
        apps.insertApp(app("a.two", 1, 1))
        // Serial 2 gets a row of its own so that the per-user queries below have something to
        // leave out.
        apps.insertApp(app("a.other", 2))
        val live = apps.observeAppsByUserSerial(1)
        // observeForever makes the LiveData active so Room runs its query; the empty observer only
        // exists to keep it active.
        live.observeForever { }
        // This polls up to 50 times, 20 ms apart, idling the main looper so the posted value
        // reaches live. That makes about one second at most.
        repeat(50) { if (live.value == null) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
        assertEquals(listOf("a.one", "a.two"), live.value!!.map { it.packageName })
        assertEquals(listOf("a.other"), apps.getAppsByUser(2).map { it.packageName })
        assertEquals(1, apps.getAppsByPackageAndUser("a.two", 1).size)
        assertEquals(0, apps.getAppsByPackageAndUser("a.two", 2).size)
        assertNull(apps.getFirstAppDetail())
        // Removal matches both the package and the serial, so a.two on serial 1 stays.
        apps.removeAppFromAllList("a.one", 1)
        assertEquals(listOf("a.two"), apps.getAppsByUser(1).map { it.packageName })
    }

    @Test
    fun positionsAreListedInOrderAndUpdatedByComponent() = runBlocking {
        // p.b (position 1) is inserted before p.a (position 0), so the [0, 1] result shows sorting
        // by position, not by insert order.
        apps.insertApp(app("p.b", 3, 1))
        apps.insertApp(app("p.a", 3, 0))
        assertEquals(listOf(0, 1), apps.getAllAppsPositions(3))
        // The update matches package, component and serial, and moves p.a from 0 to 5.
        apps.updateAppPositionOnAllApp(5, "p.a", "p.a.Main", 3)
        apps.updateAppPositionOnFavApp(7, "p.b", "p.b.Main", 3)
        val byPkg = apps.getAppsByUser(3).associateBy { it.packageName }
        assertEquals(5, byPkg["p.a"]!!.positionOnAllApps)
        assertEquals(7, byPkg["p.b"]!!.positionOnFavoriteApps)
        // The favourite update on p.b left its all-apps position at 1.
        assertEquals(1, byPkg["p.b"]!!.positionOnAllApps)
    }

    @Test
    fun favouriteToggleSetsFlagAndNextFavouriteSlot() = runBlocking {
        // buildLatestAppsDetails stores the row and returns details whose id updateLatestApps
        // takes.
        val first = repo.buildLatestAppsDetails(app("f.one", 4))
        val second = repo.buildLatestAppsDetails(app("f.two", 4, 1))
        // With no favourites yet on serial 4, f.one gets favourite slot 0.
        repo.updateLatestApps(true, first.id, 4)
        var row = repo.fetchAppRecord("f.one", "f.one.Main", 4)!!
        assertTrue(row.isFavorite)
        assertEquals(0, row.positionOnFavoriteApps)
        assertEquals(false, repo.fetchAppRecord("f.two", "f.two.Main", 4)!!.isFavorite)
        // the next favourite goes after the favourites, not after all the apps
        repo.updateLatestApps(true, second.id, 4)
        // One favourite exists, so f.two gets slot 1. Counting all apps on serial 4 would have
        // given 2.
        assertEquals(1, repo.fetchAppRecord("f.two", "f.two.Main", 4)!!.positionOnFavoriteApps)
        // Unfavouriting clears the flag, and the slot then reads 0.
        repo.updateLatestApps(false, first.id, 4)
        row = repo.fetchAppRecord("f.one", "f.one.Main", 4)!!
        assertEquals(false, row.isFavorite)
        assertEquals(0, row.positionOnFavoriteApps)
        assertTrue(first.id != second.id)
    }

    @Test
    fun hiddenLockedAndRemovableFlagsChangeOnlyTheirColumn() = runBlocking {
        // insertApp returns the new row id as a Long, and the update calls need an Int.
        val id = apps.insertApp(app("h.one", 5)).toInt()
        // This nests runBlocking because the DAO call suspends. single() fails if serial 5 ever
        // holds more than one row.
        fun row() = runBlocking { apps.getAppsByUser(5).single() }
        apps.updateIsHidden(true, id)
        row().let { assertTrue(it.isHidden); assertEquals(false, it.isLocked); assertEquals(false, it.isOnRemovableStorage) }
        apps.updateIsHidden(false, id)
        apps.updateIsLocked(true, id)
        row().let { assertTrue(it.isLocked); assertEquals(false, it.isHidden); assertEquals(false, it.isOnRemovableStorage) }
        apps.updateIsLocked(false, id)
        // The cast exposes the generated implementation, whose database and callable class are
        // used directly below.
        val dao = apps as AppDetailDaoImpl
        @Suppress("UNCHECKED_CAST")
        CoroutinesRoom.execute(dao.database, true, UpdateIsLockedCallable(dao, true, id) as Callable<Any>)
        // Run by itself, UpdateIsLockedCallable(dao, true, id) turned on isOnRemovableStorage and
        // left hidden, locked and favourite false.
        row().let { assertTrue(it.isOnRemovableStorage); assertEquals(false, it.isHidden); assertEquals(false, it.isLocked); assertEquals(false, it.isFavorite) }
    }

    @Test
    fun buildLatestAppsDetailsKeepsRowAndMovesNewAppToFreePosition() = runBlocking {
        val first = repo.buildLatestAppsDetails(app("b.one", 6, 0))
        assertEquals(first.id, repo.fetchAppRecord("b.one", "b.one.Main", 6)!!.id)
        // Locking the stored row makes it visible below whether a second build keeps the row or
        // replaces it.
        apps.updateIsLocked(true, first.id)
        // The same package is asked for position 3, but the existing row comes back with its id,
        // position 0 and lock unchanged.
        val again = repo.buildLatestAppsDetails(app("b.one", 6, 3))
        assertEquals(first.id, again.id)
        assertEquals(0, again.posOnAllApps)
        assertTrue(again.isLocked)
        // b.two asks for position 0, which b.one holds, and is placed at 1, both in the returned
        // details and in the table.
        val clash = repo.buildLatestAppsDetails(app("b.two", 6, 0))
        assertEquals(1, clash.posOnAllApps)
        assertEquals(1, repo.fetchAppRecord("b.two", "b.two.Main", 6)!!.positionOnAllApps)
        // Two rows: rebuilding b.one added no duplicate.
        assertEquals(2, apps.getAppsByUser(6).size)
    }

    @Test
    fun widgetsAreSavedListedMovedResizedAndDeleted() = runBlocking {
        val widgets = WidgetRepository.getInstance(db.widgetDetailDao)
        widgets.saveWidget(widget(11, 7), 7)
        widgets.saveWidget(widget(12, 7), 7)
        // Widget 13 belongs to serial 8 and must not take a serial-7 position.
        widgets.saveWidget(widget(13, 8), 8)
        val dao = widgets.dao
        assertEquals(listOf(0, 1), dao.getWidgetPositionsByUser(7))
        assertEquals(1, dao.getWidgetByWidgetId(12).position)
        // Updates are by widgetId; swapping 11 and 12 makes 12 sort first.
        dao.updateWidgetPosition(12, 0)
        dao.updateWidgetPosition(11, 1)
        assertEquals(listOf(12, 11), dao.getWidgetsByUser(7).sortedBy { it.position }.map { it.widgetId })
        val impl = dao as WidgetDaoImpl
        @Suppress("UNCHECKED_CAST")
        for (c in listOf(UpdateWidthPortraitCallable(impl, 70, 11), UpdateHeightPortraitCallable(impl, 140, 11),
                UpdateWidthLandscapeCallable(impl, 210, 11), UpdateHeightLandscapeCallable(impl, 280, 11)))
            CoroutinesRoom.execute(impl.database, true, c as Callable<Any>)
        dao.getWidgetByWidgetId(11).let {
            assertEquals(listOf(70, 140, 210, 280), listOf(it.additionalWidthInPixelPortrait, it.additionalHeightInPixelPortrait,
                it.additionalWidthInPixelLandscape, it.additionalHeightInPixelLandscape))
        }
        assertEquals(0, dao.getWidgetByWidgetId(12).additionalWidthInPixelPortrait)
        // The delete takes the serial and then the widgetId, and serial 8's widget 13 is
        // untouched.
        dao.deleteWidget(7, 11)
        assertEquals(listOf(12), dao.getWidgetsByUser(7).map { it.widgetId })
        assertEquals(listOf(13), dao.getWidgetsByUser(8).map { it.widgetId })
        // positions left with a gap: a new widget still goes after the last one
        dao.updateWidgetPosition(12, 2)
        widgets.saveWidget(widget(14, 7), 7)
        // Serial 7 now has only position 2. The new widget gets 2 + 1 = 3, where a count of
        // widgets would have given 1.
        assertEquals(3, dao.getWidgetByWidgetId(14).position)
    }

    @Test
    fun appPrefsDefaults() {
        val prefs = AppPrefs.getInstance(RuntimeEnvironment.getApplication())
        // Each getter has its own default for an unset key: 14, 66, 30, -1, "default" and null.
        assertEquals(14, prefs.getIntPref("APP_NAME_SIZE_PREFS"))
        assertEquals(66, prefs.getIntPrefOr66("ICON_SIZE_PREFS"))
        assertEquals(30, prefs.getIntPrefOr30("OVERLAY_TRANSPARENCY_PREFS"))
        assertEquals(-1, prefs.getIntPrefOrMinusOne("MIN_CONFIDENCE_PREFS"))
        assertEquals("default", prefs.getStringPref("CHOOSEN_ICON_PACK_PREFS"))
        assertNull(prefs.getStringPrefOrNull("FACE_DETECTION_DEFAULT_FILEPATH_PREFS"))
        // Before any write the boolean reads false and the key is absent.
        assertEquals(false, prefs.getBooleanPref("SOLTETEC_AVAILABLE_PREFS") || prefs.contains("SOLTETEC_AVAILABLE_PREFS"))
        prefs.setBooleanPref("SOLTETEC_AVAILABLE_PREFS", true)
        // After one set, the boolean reads true and the key is stored.
        assertTrue(prefs.getBooleanPref("SOLTETEC_AVAILABLE_PREFS") && prefs.contains("SOLTETEC_AVAILABLE_PREFS"))
    }
}
