/*
 * Tests WidgetDisplayFragment alone in a plain AppCompatActivity, without MainActivity. Widgets
 * are stored through WidgetRepository and marked as bound in the shadow AppWidgetManager. The page
 * then shows one row per widget, each holding a LongPressWidgetHostView sized from the provider's
 * minimum plus the stored extra. clean() nulls the host and manager holders and deletes every
 * stored row for this user before each test, so each page starts from an empty database.
 */
package com.nordatro.soltetec_launcher.main.widget.display

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Context
import android.os.Process
import android.os.UserManager
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.data.latestapps.dao.model.WidgetDetailsForDB
import app.widget.data.WidgetRepository
import app.widget.host.LongPressWidgetHostView
import app.widget.host.WidgetHostHolder
import app.widget.host.WidgetManagerHolder
import com.nordatro.soltetec_launcher.R
import com.nordatro.soltetec_launcher.main.waitFor
import com.nordatro.soltetec_launcher.database.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WidgetDisplayFragmentTest {
    private val ctx: Context = RuntimeEnvironment.getApplication()
    private val repo = WidgetRepository.getInstance(AppDatabase.getInstance(ctx).widgetDetailDao)
    /**
     * The current user's serial number, the key that rows are saved, read and deleted under.
     */
    private val serial = (ctx.getSystemService(Context.USER_SERVICE) as UserManager).getSerialNumberForUser(Process.myUserHandle())

    @Before
    fun clean() = runBlocking {
        // the database and the host/manager holders outlive a test; start each one from the same state
        WidgetHostHolder.instance = null
        WidgetManagerHolder.instance = null
        // Deletes rows one by one under this user's serial, so no rows stored by earlier tests
        // remain.
        repo.dao.getWidgetsByUser(serial).forEach { repo.dao.deleteWidget(serial, it.widgetId) }
    }

    private fun showPage(): WidgetDisplayFragment {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = WidgetDisplayFragment()
        // commitNow adds the fragment synchronously, so requireView works as soon as showPage
        // returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    private fun list(f: WidgetDisplayFragment) = f.requireView().requireViewById<RecyclerView>(R.id.widgetDisplay_RV)

    @Test
    fun listsTheStoredWidgetAndFiltersItByName() {
        val info = AppWidgetProviderInfo().apply {
            provider = ComponentName("com.example.clock", "com.example.clock.ClockWidget")
            minResizeWidth = 100
            minResizeHeight = 50
        }
        shadowOf(AppWidgetManager.getInstance(ctx)).addBoundWidget(42, info)
        // The arguments 30 and 20 are extra width and height: the size assertions below add them
        // to the provider's 100 × 50 minimum.
        runBlocking { repo.saveWidget(WidgetDetailsForDB(0, 42, "Clock", "Big clock", serial, 0, 30, 20, 0, 0), serial) }

        val fragment = showPage()
        val rv = list(fragment)
        // Rows appear only after the stored widgets load, so the count is polled.
        waitFor { rv.childCount == 1 }
        assertEquals(1, rv.childCount)
        assertEquals(View.VISIBLE, rv.visibility)
        val item = rv.getChildAt(0)
        assertEquals("Big clock", item.requireViewById<TextView>(R.id.widgetEnabled_name).text.toString())
        val hostView = item.requireViewById<ViewGroup>(R.id.widgetEnabled_container).getChildAt(0) as LongPressWidgetHostView
        assertEquals(42, hostView.appWidgetId)
        // Width 100 + 30 = 130, and height 50 + 20 = 70 below.
        assertEquals(100 + 30, hostView.layoutParams.width)
        assertEquals(50 + 20, hostView.layoutParams.height)

        // the widget-name size setting
        fragment.applyWidgetNameSize(20)
        // applyWidgetNameSize takes sp while TextView.textSize reports px, so the expected size is
        // converted first.
        val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20f, ctx.resources.displayMetrics)
        // Looks the row up again on each call, since the row may be rebound after the size change.
        fun nameSize() = rv.getChildAt(0)?.findViewById<TextView>(R.id.widgetEnabled_name)?.textSize
        waitFor { nameSize() == px }
        assertEquals(px, nameSize()!!, 0.01f)

        val adapter = fragment.getWidgetAdapter()
        // Android's Filter runs on a worker thread and publishes on the main thread, so the count
        // is waited for.
        adapter.filter.filter("weather")
        waitFor { adapter.itemCount == 0 }
        assertEquals(0, adapter.itemCount)
        // "BIG" matches "Big clock", so matching ignores case.
        adapter.filter.filter("BIG")
        waitFor { adapter.itemCount == 1 }
        assertEquals(1, adapter.itemCount)
    }

    @Test
    fun showsTheAddButtonWithoutWidgets() {
        val fragment = showPage()
        val empty = fragment.requireView().requireViewById<View>(R.id.widgetDisplay_LL_noFavContainer)
        waitFor { empty.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, empty.visibility)
        // With no widgets, the empty container shows and the list itself is gone.
        assertEquals(View.GONE, list(fragment).visibility)
        assertTrue(fragment.requireView().requireViewById<View>(R.id.widgetDisplay_BTN_addFirstWidget).isShown)
    }

    @Test
    fun aTouchOnTheListKeepsItFromThePager() {
        var disallowed: Boolean? = null
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val pager = object : FrameLayout(activity) {
            override fun requestDisallowInterceptTouchEvent(disallow: Boolean) { disallowed = disallow }
        }.apply { id = View.generateViewId() }
        activity.setContentView(pager)
        val fragment = WidgetDisplayFragment()
        activity.supportFragmentManager.beginTransaction().add(pager.id, fragment).commitNow()
        list(fragment).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        // Touching down on the list asks its parents to stop intercepting, and lifting the finger
        // lets them intercept again, so the pager can swipe once the touch ends.
        assertEquals(true, disallowed)
        list(fragment).dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 5f, 5f, 0))
        assertEquals(false, disallowed)
    }
}
