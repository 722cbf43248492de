package app.launcher.home

import android.widget.Toast
import app.data.latestapps.dao.model.WidgetDetailsForDB
import com.nordatro.soltetec_launcher.R
import com.nordatro.soltetec_launcher.main.MainActivity

suspend fun MainActivity.completeWidgetConfiguration(widgetDetails: WidgetDetailsForDB, userSerial: Long) {
    // put a value in the db for the widget.
    viewModel.saveWidget(widgetDetails, userSerial)
    // if we've not seen this message then show the first time user dialog.
    if (!sharedPrefs.contains("FIRST_TIME_WIDGET_ADDED_PREFS")) {
        sharedPrefs.putBoolean("FIRST_TIME_WIDGET_ADDED_PREFS", true)
        if (viewPager.currentItem != 2) {
            viewPager.currentItem = 2
        }
        showFirstTimeWidgetDialog()
    }
    val adapter = widgetDisplayPage.widgetAdapter()
    // position after the current last widget
    val widgets = adapter.widgets
    val newPosition = widgets.size
    widgetDisplayPage.reloadWidgets()
    // now lets tell the adapter to notify listeners that the size has been updated
    widgetDisplayPage.widgetAdapter().notifyWidgetAdded(newPosition)
    // scroll to the new item
    widgetDisplayPage.mLayoutManager.scrollToPosition(newPosition)
    Toast.makeText(
        this@completeWidgetConfiguration,
        getString(R.string.widget_added_to_home_screen),
        Toast.LENGTH_SHORT
    ).show()
}

// MainActivity keeps these private; its getters give them to the function above under the names it uses.
private val MainActivity.viewModel get() = getViewModel()
private val MainActivity.sharedPrefs get() = getSharedPrefs()
private val MainActivity.viewPager get() = getViewPager()
private val MainActivity.widgetDisplayPage get() = getWidgetDisplayPage()
