/*
 * Stores bound widgets straight in the database and the shadow manager, shows
 * WidgetDisplayFragment in a plain activity, and long-presses a widget's host view. The bubbles
 * are found by walking the window's view tree for a shown TextView with the wanted label. Results
 * are read from the DAO, the ids RecordingWidgetHost frees, the dp sizes RecordingWidgetHostView
 * records, and toasts. Resize tests build WidgetResizeActivity from the intent the page started,
 * then hand its result back through receiveResult, and the page applies the stored size. Static
 * state is reset around each test: the holders, the recording fields, the stored rows and
 * MainActivity.isFiltering[2].
 */
package com.nordatro.soltetec_launcher.main.widget.display

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.os.Process
import android.os.SystemClock
import android.os.UserManager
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
import com.nordatro.soltetec_launcher.main.MainActivity
import com.nordatro.soltetec_launcher.main.RecordingWidgetHost
import com.nordatro.soltetec_launcher.main.RecordingWidgetHostView
import com.nordatro.soltetec_launcher.main.widget.resize.WidgetResizeActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

// A long press on a widget: the Delete / Move / Resize bubbles, and what each does.
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingWidgetHost::class, RecordingWidgetHostView::class])
class WidgetMenuTest {
    private val ctx: Context = RuntimeEnvironment.getApplication()
    private val repo = WidgetRepository.getInstance(AppDatabase.getInstance(ctx).widgetDetailDao)
    private val serial = (ctx.getSystemService(Context.USER_SERVICE) as UserManager).getSerialNumberForUser(Process.myUserHandle())
    private lateinit var controller: ActivityController<AppCompatActivity>
    /**
     * A getter, so it reads the density of the current test's configuration, which the xhdpi test
     * doubles.
     */
    private val density get() = ctx.resources.displayMetrics.density

    @Before
    fun clean() = runBlocking {
        WidgetHostHolder.instance = null
        WidgetManagerHolder.instance = null
        RecordingWidgetHost.deleted.clear()
        RecordingWidgetHostView.sizes.clear()
        repo.dao.getWidgetsByUser(serial).forEach { repo.dao.deleteWidget(serial, it.widgetId) }
    }

    @After
    fun notFiltering() {
        // isFiltering is static and moveIsRefusedWhileSearching sets index 2; clearing it after
        // each test keeps later tests able to move widgets.
        MainActivity.isFiltering[2] = false
    }

    /**
     * Stores a widget at the given position with a 100 × 50 px provider minimum and a stored extra
     * of 30 × 20. The provider class name includes the id, so each widget has its own provider.
     */
    private fun store(id: Int, name: String, position: Int) {
        val info = AppWidgetProviderInfo().apply {
            provider = ComponentName("com.example.clock", "com.example.clock.W$id")
            minResizeWidth = 100
            minResizeHeight = 50
        }
        shadowOf(AppWidgetManager.getInstance(ctx)).addBoundWidget(id, info)
        runBlocking { repo.dao.insertWidget(WidgetDetailsForDB(0, id, "Clock", name, serial, position, 30, 20, 0, 0)) }
    }

    private fun showPage(): WidgetDisplayFragment {
        // Kept in a field so choose and openResize can reach the activity and the intents it
        // starts.
        controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val fragment = WidgetDisplayFragment()
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    private fun list(f: WidgetDisplayFragment) = f.requireView().findViewById<RecyclerView>(R.id.widgetDisplay_RV)
    private fun hostView(f: WidgetDisplayFragment, i: Int) =
        list(f).getChildAt(i).findViewById<ViewGroup>(R.id.widgetEnabled_container).getChildAt(0) as LongPressWidgetHostView

    // taps Resize on the first widget and starts the screen it asked for, once the widget shows there
    private fun openResize(f: WidgetDisplayFragment): Pair<Intent, ActivityController<WidgetResizeActivity>> {
        choose(f, 0, R.string.resize)
        val started = shadowOf(controller.get()).nextStartedActivityForResult.intent
        // Built from the very intent the page started, so the resize screen receives the widget id
        // extra.
        val resize = Robolectric.buildActivity(WidgetResizeActivity::class.java, started).setup()
        // The resize screen adds the widget view to its root asynchronously, so the test waits for
        // it.
        waitFor { resize.get().findViewById<FrameLayout>(R.id.widgetResize_FL_root).childCount == 1 }
        return started to resize
    }

    /**
     * Collects every TextView in a view tree, depth first; leaves that are not TextViews add
     * nothing.
     */
    private fun texts(v: View): List<TextView> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull(v as? TextView)

    // long-presses the widget and taps the bubble with this label
    private fun choose(f: WidgetDisplayFragment, i: Int, option: Int) {
        hostView(f, i).performLongClick()
        val root = controller.get().window.decorView
        val label = ctx.getString(option)
        // Requiring isShown skips labels that exist in the tree but are hidden, so the wait ends
        // only once the bubbles are visible.
        waitFor { texts(root).any { it.text == label && it.isShown } }
        texts(root).first { it.text == label }.performClick()
        // Lets whatever the tapped bubble posts run before the caller checks results.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun longPressShowsDeleteMoveAndResize() {
        store(42, "Big clock", 0)
        val f = showPage()
        waitFor { list(f).childCount == 1 }
        hostView(f, 0).performLongClick()
        val root = controller.get().window.decorView
        waitFor { texts(root).any { it.text == ctx.getString(R.string.delete) && it.isShown } }
        val shown = texts(root).filter { it.isShown }.map { it.text.toString() }
        // containsAll ignores order and other visible texts, such as the widget name.
        assertTrue(shown.containsAll(listOf(ctx.getString(R.string.delete), ctx.getString(R.string.move), ctx.getString(R.string.resize))))
    }

    @Test
    fun oneLongPressShowsOneMenuAndATapClosesIt() {
        store(42, "Big clock", 0)
        val f = showPage()
        waitFor { list(f).childCount == 1 }
        // The long press here comes from a held raw touch instead of performLongClick. Advancing
        // the looper clock one second without lifting the finger passes the platform's long-press
        // timeout.
        controller.windowFocusChanged(true)
        val t = SystemClock.uptimeMillis()
        hostView(f, 0).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        val root = controller.get().window.decorView
        val labels = listOf(R.string.delete, R.string.move, R.string.resize).map { ctx.getString(it) }
        // Equality with the list demands each label exactly once and in Delete, Move, Resize
        // order, so a single press opens a single menu.
        assertEquals(labels, texts(root).filter { it.isShown && it.text.toString() in labels }.map { it.text.toString() })
        texts(root).first { it.text == labels[2] }.performClick()
        // After a tap on Resize, none of the labels are left in the tree at all, shown or hidden.
        assertTrue(texts(root).none { it.text.toString() in labels })
    }

    @Test
    fun deleteAsksThenRemovesTheWidget() {
        store(42, "Big clock", 0)
        val f = showPage()
        waitFor { list(f).childCount == 1 }
        choose(f, 0, R.string.delete)
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertEquals(ctx.getString(R.string.delete_widget_question), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        val empty = f.requireView().findViewById<View>(R.id.widgetDisplay_LL_noFavContainer)
        waitFor { empty.visibility == View.VISIBLE }
        // Confirming frees exactly id 42 through the host and removes its stored row.
        assertEquals(listOf(42), RecordingWidgetHost.deleted)
        assertEquals(0, runBlocking { repo.dao.getWidgetsByUser(serial) }.size)
    }

    @Test
    fun moveDragsAndStoresEveryPosition() {
        store(1, "First", 0)
        store(2, "Second", 1)
        val f = showPage()
        val rv = list(f)
        waitFor { rv.childCount == 2 }
        val first = rv.getChildAt(0)
        // The drag distance is measured in rows of the laid-out list.
        val rowHeight = first.height
        val t = SystemClock.uptimeMillis()
        // the finger that long-pressed is still down on the first widget
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, rowHeight / 2f, 0))
        choose(f, 0, R.string.move)
        // Move marks the chosen row with the AppItemBG color background.
        assertEquals(ctx.getColor(R.color.AppItemBG), (first.background as ColorDrawable).color)
        for (step in 1..10) {
            // Ten moves of a fifth of a row each carry the finger from half a row to 2.5 rows
            // down. The looper idles after each move so the drag can follow.
            rv.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 20, MotionEvent.ACTION_MOVE, 10f, rowHeight / 2f + step * rowHeight / 5f, 0))
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Lifting at 2.5 rows drops the first widget below the second.
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, 10f, rowHeight * 2.5f, 0))
        waitFor { runBlocking { repo.dao.getWidgetByWidgetId(1) }.position == 1 }
        // Both positions are rewritten: id 1 goes to 1 and id 2 to 0, and the adapter's order
        // follows.
        assertEquals(0, runBlocking { repo.dao.getWidgetByWidgetId(2) }.position)
        assertEquals(listOf("Second", "First"), f.getWidgetAdapter().filteredWidgets.map { it.widgetDB.widgetName })
    }

    @Test
    fun moveIsRefusedWhileSearching() {
        store(42, "Big clock", 0)
        val f = showPage()
        waitFor { list(f).childCount == 1 }
        // Marks page 2 as being searched, which the page checks before it starts a move.
        MainActivity.isFiltering[2] = true
        choose(f, 0, R.string.move)
        assertEquals(ctx.getString(R.string.cant_reorder_widget_while_filtering), ShadowToast.getTextOfLatestToast())
        // No ColorDrawable background means the row was never marked for dragging.
        assertNull(list(f).getChildAt(0).background as? ColorDrawable)
    }

    @Test
    fun resizeStepsAreStoredAndThePageAppliesThem() {
        store(42, "Big clock", 0)
        val f = showPage()
        waitFor { list(f).childCount == 1 }
        val (started, resize) = openResize(f)
        assertEquals(WidgetResizeActivity::class.java.name, started.component!!.className)
        assertEquals(42, started.getIntExtra("WIDGET_ID_RESIZE_EXTRA", -1))
        val root = resize.get().findViewById<FrameLayout>(R.id.widgetResize_FL_root)
        // One step is 70 dp rounded to px: 70 at density 1 and 140 at density 2.
        val step = (70 * density + 0.5f).toInt()
        val base = 100 // the provider's minimum, px
        resize.get().findViewById<View>(R.id.widgetResize_BTN_increaseWidth).performClick()
        // Width is base + stored extra + one step: at density 1, 100 + 30 + 70 = 200.
        assertEquals(base + 30 + step, root.getChildAt(0).layoutParams.width)
        // The new extra width is stored at once, before the screen is left.
        waitFor { runBlocking { repo.dao.getWidgetByWidgetId(42) }.additionalWidthInPixelPortrait == 30 + step }
        resize.get().findViewById<View>(R.id.widgetResize_BTN_decreaseHeight).performClick()
        // The stored 20 px extra height cannot shrink by a step, so the min-height toast shows.
        assertEquals(ctx.getString(R.string.widget_min_height), ShadowToast.getTextOfLatestToast())
        // At density 1 the width goes 200, 130, 60; the third decrease is refused with the
        // min-width toast, so the extra width stays at 30 − step, or −40.
        repeat(3) { resize.get().findViewById<View>(R.id.widgetResize_BTN_decreaseWidth).performClick() }
        assertEquals(ctx.getString(R.string.widget_min_width), ShadowToast.getTextOfLatestToast())
        // narrower than its base: the widget's min width is its width
        assertEquals(listOf(base + 30 - step, 50, base + 30 - step, 70), RecordingWidgetHostView.sizes[42])
        resize.get().onBackPressed()
        // Back finishes with RESULT_OK and hands the widget id back for the page.
        assertEquals(Activity.RESULT_OK, shadowOf(resize.get()).resultCode)
        val back = shadowOf(resize.get()).resultIntent
        assertEquals(42, back.getIntExtra("WIDGET_ID_RESIZE_EXTRA", -1))
        val stored = 30 - step
        waitFor { runBlocking { repo.dao.getWidgetByWidgetId(42) }.additionalWidthInPixelPortrait == stored }

        // Delivering the result to the page makes it reload the widget and lay it out at base +
        // stored, 60 px at density 1.
        shadowOf(controller.get()).receiveResult(started, Activity.RESULT_OK, back)
        waitFor { hostView(f, 0).layoutParams.width == base + stored }
        assertEquals(base + stored, hostView(f, 0).layoutParams.width)
    }

    // density 2: the provider's 100 x 50 minimum is in px, as the stored 30 x 20 and the 140 px step; the widget gets dp
    @Test
    @Config(qualifiers = "xhdpi")
    fun onADenseScreenTheWidgetIsLaidOutInPixelsAndToldItsSizeInDp() {
        store(42, "Big clock", 0)
        val f = showPage()
        waitFor { list(f).childCount == 1 }
        // 100 px minimum + 30 px stored extra, with no scaling by density.
        assertEquals(130, hostView(f, 0).layoutParams.width)
        // The same px halved at density 2: minimum 100 × 50 becomes 50 × 25 dp, and the maximum
        // 130 × 70 becomes 65 × 35 dp.
        assertEquals(listOf(50, 25, 65, 35), RecordingWidgetHostView.sizes[42])
        val (started, resize) = openResize(f)
        val root = resize.get().findViewById<FrameLayout>(R.id.widgetResize_FL_root)
        assertEquals(130, root.getChildAt(0).layoutParams.width)
        resize.get().findViewById<View>(R.id.widgetResize_BTN_increaseWidth).performClick()
        // 130 + one 140 px step.
        assertEquals(270, root.getChildAt(0).layoutParams.width)
        // Only the maximum width changes: 270 / 2 = 135 dp.
        assertEquals(listOf(50, 25, 135, 35), RecordingWidgetHostView.sizes[42])
        // Stored extra is 30 + 140.
        waitFor { runBlocking { repo.dao.getWidgetByWidgetId(42) }.additionalWidthInPixelPortrait == 170 }
        resize.get().onBackPressed()
        shadowOf(controller.get()).receiveResult(started, Activity.RESULT_OK, shadowOf(resize.get()).resultIntent)
        waitFor { hostView(f, 0).layoutParams.width == 270 }
        // Applying the result on the page reports the same dp sizes again.
        assertEquals(listOf(50, 25, 135, 35), RecordingWidgetHostView.sizes[42])
    }

    @Test
    @Config(qualifiers = "land")
    fun resizeInLandscapeAppliesTheLandscapeSizeOnReturn() {
        store(42, "Big clock", 0)
        val f = showPage()
        waitFor { list(f).childCount == 1 }
        val (started, resize) = openResize(f)
        resize.get().findViewById<View>(R.id.widgetResize_BTN_increaseWidth).performClick()
        val step = (70 * density + 0.5f).toInt()
        // Only the landscape extra changes, from 0 to one step.
        waitFor { runBlocking { repo.dao.getWidgetByWidgetId(42) }.additionalWidthInPixelLandscape == step }
        resize.get().onBackPressed()
        shadowOf(controller.get()).receiveResult(started, Activity.RESULT_OK, shadowOf(resize.get()).resultIntent)
        // On return the page uses the landscape extra, 100 + step, without the portrait 30.
        waitFor { hostView(f, 0).layoutParams.width == 100 + step }
    }
}
