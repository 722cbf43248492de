/*
 * Robolectric tests that drive WidgetPickerActivity against a shadow AppWidgetManager, which the
 * @Before method fills with three providers from two installed apps. Each test builds the
 * activity, waits with waitFor until the outer RecyclerView has laid out its rows, then looks rows
 * up by app name. An app with several providers gets a row with the availableWidgets_* ids: a
 * nested preview list plus left and right arrow buttons. An app with one provider gets a row with
 * the availableWidgetsSingle_* ids. A chosen provider is read back from the shadow activity's
 * result intent under the "WIDGET_ADDED_ID_EXTRA" key.
 */
package com.nordatro.soltetec_launcher.main.widget.picker

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.os.Process
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.widget.host.WidgetManagerHolder
import com.nordatro.soltetec_launcher.R
import com.nordatro.soltetec_launcher.main.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// The widget picker: the installed widget providers, one row per app, searchable; a tap returns the chosen one.
@RunWith(RobolectricTestRunner::class)
class WidgetPickerActivityTest {
    private val ctx: Context = RuntimeEnvironment.getApplication()

    /**
     * Builds provider info whose component class and providerInfo name are both "$pkg.$cls". For
     * example, provider("com.example.clock", "Analog", "Analog clock") gives
     * ComponentName("com.example.clock", "com.example.clock.Analog") labelled "Analog clock". The
     * final test relies on each label's first word matching cls.
     */
    private fun provider(pkg: String, cls: String, label: String): AppWidgetProviderInfo {
        val app = ApplicationInfo().apply { packageName = pkg }
        return AppWidgetProviderInfo().apply {
            provider = ComponentName(pkg, "$pkg.$cls")
            // The ApplicationInfo carries only the package name; the app name on each row comes
            // from the package installed by installApp.
            providerInfo = ActivityInfo().apply { packageName = pkg; name = "$pkg.$cls"; nonLocalizedLabel = label; applicationInfo = app }
        }
    }

    /**
     * Registers a package whose nonLocalizedLabel ("Clock", "Weather") is the app name the row
     * lookups below search for.
     */
    private fun installApp(pkg: String, label: String) {
        val app = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
        shadowOf(ctx.packageManager).installPackage(PackageInfo().apply { packageName = pkg; applicationInfo = app })
    }

    @Before
    fun providers() {
        // Clears the shared holder so that no manager instance left by an earlier test carries
        // over into this one.
        WidgetManagerHolder.instance = null
        installApp("com.example.clock", "Clock")
        installApp("com.example.weather", "Weather")
        // Two providers for the clock app and one for the weather app, so the picker shows exactly
        // two rows: one multi-provider row and one single row.
        val manager = shadowOf(AppWidgetManager.getInstance(ctx))
        manager.addInstalledProvidersForProfile(Process.myUserHandle(), provider("com.example.clock", "Analog", "Analog clock"))
        manager.addInstalledProvidersForProfile(Process.myUserHandle(), provider("com.example.clock", "Digital", "Digital clock"))
        manager.addInstalledProvidersForProfile(Process.myUserHandle(), provider("com.example.weather", "Forecast", "Forecast"))
    }

    /**
     * Reads the given TextView from every attached child. Only laid-out children count, not every
     * adapter item, so a list showing one preview yields one name.
     */
    private fun texts(rv: RecyclerView, id: Int) = (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(id).text.toString() }

    // Robolectric keeps the providers in a set: find the rows by their app name
    private fun row(list: RecyclerView, nameId: Int, name: String) =
        (0 until list.childCount).map { list.getChildAt(it) }.single { it.findViewById<TextView>(nameId)?.text?.toString() == name }

    @Test
    fun groupsProvidersByAppWithTheirPreviews() {
        val activity = Robolectric.buildActivity(WidgetPickerActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.widgetPicker_RV)
        waitFor { list.childCount == 2 }
        // The two row kinds use different view ids, so each lookup must use the ids of the row
        // kind it expects.
        val previews = row(list, R.id.availableWidgets_TV_appName, "Clock").findViewById<RecyclerView>(R.id.availableWidgets_RV_widgetItem)
        waitFor { previews.childCount == 1 } // one preview at a time, the arrows scroll to the others (below)
        // The adapter holds both clock providers, even though only one preview is attached.
        assertEquals(2, previews.adapter!!.itemCount)
        val weather = row(list, R.id.availableWidgetsSingle_TV_appName, "Weather").findViewById<RecyclerView>(R.id.availableWidgetsSingle_RV_widgetItem)
        waitFor { weather.childCount == 1 }
        assertEquals(listOf("Forecast"), texts(weather, R.id.widgetItem_TV_widgetName))
    }

    @Test
    fun arrowsShowWhereThePreviewsCanScrollAndATapScrolls() {
        val list = Robolectric.buildActivity(WidgetPickerActivity::class.java).setup().get().findViewById<RecyclerView>(R.id.widgetPicker_RV)
        waitFor { list.childCount == 2 }
        val clock = row(list, R.id.availableWidgets_TV_appName, "Clock")
        val previews = clock.findViewById<RecyclerView>(R.id.availableWidgets_RV_widgetItem)
        // Returns the visibilities in the order [left, right].
        fun arrows() = listOf(R.id.availableWidgets_IB_leftControl, R.id.availableWidgets_IB_rightControl).map { clock.findViewById<View>(it).visibility }
        waitFor { previews.childCount == 1 }
        // Remembers whichever preview comes first, because the order of the providers isn't fixed.
        val first = texts(previews, R.id.widgetItem_TV_widgetName)
        // At the first preview, only the right arrow is shown.
        assertEquals(listOf(View.GONE, View.VISIBLE), arrows())
        clock.findViewById<View>(R.id.availableWidgets_IB_rightControl).performClick()
        // Advances the main looper so the scroll settles before the children are read again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Joining the first name with the one shown after the scroll, then sorting, must give both
        // labels whatever their order.
        assertEquals(listOf("Analog clock", "Digital clock"), (first + texts(previews, R.id.widgetItem_TV_widgetName)).sorted())
        // At the last preview the arrows flip: the left arrow is shown and the right one is gone.
        assertEquals(listOf(View.VISIBLE, View.GONE), arrows())
        clock.findViewById<View>(R.id.availableWidgets_IB_leftControl).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(first, texts(previews, R.id.widgetItem_TV_widgetName))
        assertEquals(listOf(View.GONE, View.VISIBLE), arrows())
    }

    @Test
    fun searchKeepsTheMatchingWidgets() {
        val activity = Robolectric.buildActivity(WidgetPickerActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.widgetPicker_RV)
        // The lowercase query "forecast" still matches the widget label "Forecast", and only the
        // weather app's row remains.
        activity.findViewById<EditText>(R.id.widgetPicker_SV_searchApp).setText("forecast")
        waitFor { list.childCount == 1 }
        assertEquals(1, list.childCount)
        row(list, R.id.availableWidgetsSingle_TV_appName, "Weather")
        // An empty query brings back both rows.
        activity.findViewById<EditText>(R.id.widgetPicker_SV_searchApp).setText("")
        waitFor { list.childCount == 2 }
        assertEquals(2, list.childCount)
    }

    @Test
    fun tappingAPreviewOrASingleRowReturnsTheWidget() {
        val controller = Robolectric.buildActivity(WidgetPickerActivity::class.java).setup()
        val list = controller.get().findViewById<RecyclerView>(R.id.widgetPicker_RV)
        waitFor { list.childCount == 2 }
        val previews = row(list, R.id.availableWidgets_TV_appName, "Clock").findViewById<RecyclerView>(R.id.availableWidgets_RV_widgetItem)
        waitFor { previews.childCount == 1 }
        // The shown label's first word ("Analog" or "Digital") gives the expected class name at
        // the assertion below.
        val shown = previews.getChildAt(0).findViewById<TextView>(R.id.widgetItem_TV_widgetName).text.toString()
        // The click goes on the preview view inside the item, and the activity finishes with
        // RESULT_OK.
        previews.getChildAt(0).findViewById<View>(R.id.widgetItem_TV_widgetPreview).performClick()
        assertTrue(controller.get().isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(controller.get()).resultCode)
        val picked = shadowOf(controller.get()).resultIntent.getParcelableExtra<AppWidgetProviderInfo>("WIDGET_ADDED_ID_EXTRA")!!
        assertEquals(ComponentName("com.example.clock", "com.example.clock." + shown.substringBefore(' ')), picked.provider)

        // A second activity is built because the first one is already finishing.
        val second = Robolectric.buildActivity(WidgetPickerActivity::class.java).setup().get()
        val rows = second.findViewById<RecyclerView>(R.id.widgetPicker_RV)
        waitFor { rows.childCount == 2 }
        // On a single row, a tap anywhere on the row returns its only provider.
        row(rows, R.id.availableWidgetsSingle_TV_appName, "Weather").performClick()
        val single = shadowOf(second).resultIntent.getParcelableExtra<AppWidgetProviderInfo>("WIDGET_ADDED_ID_EXTRA")!!
        assertEquals(ComponentName("com.example.weather", "com.example.weather.Forecast"), single.provider)
    }
}
