/*
 * The test plays the picker, Android's bind screen and the widget's configuration screen itself.
 * It feeds their answers back through receiveResult, and between steps it registers the widget as
 * bound in the shadow AppWidgetManager so the activity can look up its provider.
 * RecordingWidgetHost replaces AppWidgetHost, so freed ids and a cleared host land in its static
 * companion fields. freshHost empties those fields and the host and manager holders before each
 * test. Outcomes are read from the widget DAO, the widget page's adapter, the latest dialog and
 * the latest toast.
 */
package com.nordatro.soltetec_launcher.main

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.data.latestapps.AppPrefs
import app.data.latestapps.dao.model.WidgetDetailsForDB
import app.widget.host.WidgetHostHolder
import app.widget.host.WidgetManagerHolder
import com.nordatro.soltetec_launcher.R
import com.nordatro.soltetec_launcher.database.AppDatabase
import com.nordatro.soltetec_launcher.main.widget.picker.WidgetPickerActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

// Adding a widget from the widget page: picker (764), bind (894), configure (38), then saved and shown.
@Config(shadows = [RecordingWidgetHost::class])
class WidgetAddTest : HomeFixture() {
    /**
     * Getter, so each use reads the current database instance.
     */
    private val widgetDao get() = AppDatabase.getInstance(ctx).widgetDetailDao
    /**
     * The shadow of the platform widget manager, used to mark ids as bound to a given provider
     * info.
     */
    private val manager get() = shadowOf(AppWidgetManager.getInstance(ctx))

    @Before
    fun freshHost() {
        // Nulled so the activity builds a fresh host and manager in this test instead of reusing
        // objects from an earlier one.
        WidgetHostHolder.instance = null
        WidgetManagerHolder.instance = null
        // The recording fields are static and would otherwise carry ids and the cleared flag over
        // from earlier tests.
        RecordingWidgetHost.deleted.clear()
        RecordingWidgetHost.hostDeleted = false
        // the preferences object outlives a test
        AppPrefs.getInstance(ctx).prefs.edit().remove("FIRST_TIME_WIDGET_ADDED_PREFS").commit()
    }

    /**
     * Provider info built by hand, with a 100 × 300 minimum resize size. A configure component is
     * set only when configure is true, and that is what makes the app start the configuration step
     * with request 38 after binding.
     */
    private fun clockWidget(configure: Boolean = false) = AppWidgetProviderInfo().apply {
        provider = ComponentName("com.example.clock", "com.example.clock.Analog")
        providerInfo = ActivityInfo().apply {
            packageName = "com.example.clock"; name = "com.example.clock.Analog"; nonLocalizedLabel = "Analog clock"
            applicationInfo = ApplicationInfo().apply { packageName = "com.example.clock" }
        }
        minResizeWidth = 100
        minResizeHeight = 300
        if (configure) this.configure = ComponentName("com.example.clock", "com.example.clock.Setup")
    }

    private fun widgetPage() = activity.getWidgetDisplayPage()

    // the add-first-widget button opens the picker; the picker answers with the widget; Android's bind dialog agrees
    private fun pickAndBind(info: AppWidgetProviderInfo, id: Int): Intent {
        // Fixes the id the host hands out next, so the bind request can be checked for it.
        // WidgetHostHolder.instance must already exist here, so start() has to run first.
        shadowOf(WidgetHostHolder.instance).setAppWidgetIdToAllocate(id)
        // The add-first-widget button lives in the empty-state container, which shows only while
        // no widget is stored.
        waitFor { widgetPage().view?.findViewById<View>(R.id.widgetDisplay_LL_noFavContainer)?.visibility == View.VISIBLE }
        widgetPage().requireView().findViewById<View>(R.id.widgetDisplay_BTN_addFirstWidget).performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(764, pick.requestCode)
        assertEquals(ComponentName(activity, WidgetPickerActivity::class.java), pick.intent.component)
        // The picker's answer carries the AppWidgetProviderInfo itself under
        // WIDGET_ADDED_ID_EXTRA.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().putExtra("WIDGET_ADDED_ID_EXTRA", info))
        val bind = shadowOf(activity).nextStartedActivityForResult
        assertEquals(894, bind.requestCode)
        assertEquals(id, bind.intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1))
        // Registered as bound before the bind result is delivered, so the manager already knows
        // this id's provider when the activity carries on.
        manager.addBoundWidget(id, info)
        shadowOf(activity).receiveResult(bind.intent, Activity.RESULT_OK, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id))
        return bind.intent
    }

    @Test
    fun pickedWidgetIsSavedShownAndAnnouncedOnce() {
        installApp("com.example.clock", "Clock")
        start()
        pickAndBind(clockWidget(), 77)
        waitFor { widgetPage().getWidgetAdapter().itemCount == 1 }
        val row = runBlocking { widgetDao.getWidgetByWidgetId(77) }
        // applicationLabel comes from the label installApp gave the package, while widgetName
        // comes from the provider's nonLocalizedLabel.
        assertEquals("Clock", row.applicationLabel)
        assertEquals("Analog clock", row.widgetName)
        // After the add, the pager is on page 2, the widget page.
        assertEquals(2, activity.findViewById<ViewPager>(R.id.mainActivity_VP).currentItem)
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(activity.getString(R.string.first_time_widget_dialog), dialog.findViewById<TextView>(android.R.id.message).text.toString())
        // The first-time dialog is shown and the flag is set, so it does not appear for later
        // widgets.
        assertTrue(AppPrefs.getInstance(ctx).getBooleanPref("FIRST_TIME_WIDGET_ADDED_PREFS"))
        assertEquals(activity.getString(R.string.widget_added_to_home_screen), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theListScrollsToTheNewWidget() {
        installApp("com.example.clock", "Clock")
        // Set to true so no first-time dialog shows during this test.
        AppPrefs.getInstance(ctx).setBooleanPref("FIRST_TIME_WIDGET_ADDED_PREFS", true)
        for (id in 1..4) {
            manager.addBoundWidget(id, clockWidget())
            // Four stored widgets at positions 0 to 3, each one position below its id.
            runBlocking { widgetDao.insertWidget(WidgetDetailsForDB(0, id, "Clock", "Analog clock", serial, id - 1, 0, 0, 0, 0)) }
        }
        start()
        waitFor { widgetPage().getWidgetAdapter().itemCount == 4 }
        shadowOf(WidgetHostHolder.instance).setAppWidgetIdToAllocate(5)
        // Calls addWidgetFromPicker directly, skipping the picker round trip that pickAndBind
        // covers.
        activity.addWidgetFromPicker(clockWidget())
        manager.addBoundWidget(5, clockWidget())
        val bind = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(bind.intent, Activity.RESULT_OK, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 5))
        waitFor { widgetPage().getWidgetAdapter().itemCount == 5 }
        val rv = widgetPage().requireView().findViewById<RecyclerView>(R.id.widgetDisplay_RV)
        // Robolectric does not lay the list out by itself; measuring and laying it out at 1080 ×
        // 1000 makes its children exist, so the last visible position can be read. A value of 4 is
        // the fifth item, the new widget.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1000)
        assertEquals(4, (rv.layoutManager as LinearLayoutManager).findLastVisibleItemPosition())
    }

    @Test
    fun aCancelledConfigurationFreesTheWidgetId() {
        installApp("com.example.clock", "Clock")
        start()
        pickAndBind(clockWidget(configure = true), 78)
        val configure = shadowOf(activity).nextStartedActivityForResult
        assertEquals(38, configure.requestCode)
        assertEquals(ComponentName("com.example.clock", "com.example.clock.Setup"), configure.intent.component)
        shadowOf(activity).receiveResult(configure.intent, Activity.RESULT_CANCELED, null)
        // The cancelled configuration frees exactly id 78 through deleteAppWidgetId and leaves no
        // stored row for the user.
        assertEquals(listOf(78), RecordingWidgetHost.deleted)
        assertEquals(0, runBlocking { widgetDao.getWidgetsByUser(serial) }.size)
    }

    @Test
    fun aDeleteWhileSearchingKeepsThePageFiltered() {
        // Three stored widgets, two of whose names contain "big".
        for ((id, name) in listOf(1 to "Big clock", 2 to "Weather", 3 to "Big calendar")) {
            manager.addBoundWidget(id, clockWidget())
            runBlocking { widgetDao.insertWidget(WidgetDetailsForDB(0, id, "Clock", name, serial, id - 1, 0, 0, 0, 0)) }
        }
        start()
        waitFor { widgetPage().getWidgetAdapter().itemCount == 3 }
        // Shows the widget page before typing, so the search text filters that page.
        activity.findViewById<ViewPager>(R.id.mainActivity_VP).currentItem = 2
        activity.findViewById<EditText>(R.id.mainActivity_SV_searchBar).apply { requestFocus(); setText("big") }
        waitFor { widgetPage().getWidgetAdapter().itemCount == 2 }
        // After the confirmation, the full list drops to two and only Big calendar stays in the
        // filtered list, so the deleted entry is Big clock, id 1.
        widgetPage().deleteWidget(1)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The first wait sees the deletion in the full list; the second sees the "big" filter
        // applied again to what is left.
        waitFor { widgetPage().getWidgetAdapter().widgets.size == 2 }
        waitFor { widgetPage().getWidgetAdapter().itemCount == 1 }
        assertEquals("Big calendar", widgetPage().getWidgetAdapter().filteredWidgets.single().widgetDB.widgetName)
    }

    @Test
    fun clearHostFromTheOptionsMenu() {
        start()
        activity.onOptionsItemSelected(RoboMenuItem(R.id.action_clearHost))
        // The menu item reaches AppWidgetHost.deleteHost, which the recording shadow notes.
        assertTrue(RecordingWidgetHost.hostDeleted)
    }
}
