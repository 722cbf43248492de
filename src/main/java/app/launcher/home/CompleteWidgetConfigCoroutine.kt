package app.launcher.home

import android.widget.Toast
import app.data.latestapps.dao.model.WidgetDetailsForDB
import com.nordatro.soltetec_launcher.R
import com.nordatro.soltetec_launcher.main.MainActivity

/**
 * Saves the widget first, so it is stored even if the dialog or scroll steps below fail.
 */
suspend fun MainActivity.completeWidgetConfiguration(widgetDetails: WidgetDetailsForDB, userSerial: Long) {
    // put a value in the db for the widget.
    getViewModel().saveWidget(widgetDetails, userSerial)
    // if we've not seen this message then show the first time user dialog.
    if (!getSharedPrefs().contains("FIRST_TIME_WIDGET_ADDED_PREFS")) {
        // The flag is written before the dialog is shown, so the dialog appears only once even if
        // it is dismissed early.
        getSharedPrefs().setBooleanPref("FIRST_TIME_WIDGET_ADDED_PREFS", true)
        if (getViewPager().currentItem != 2) {
            getViewPager().currentItem = 2
        }
        showFirstTimeWidgetDialog()
    }
    val adapter = getWidgetDisplayPage().getWidgetAdapter()
    // position after the current last widget
    val widgets = adapter.widgets
    // Read before initializeWidget, so with 3 existing widgets the new one is notified and
    // scrolled to at index 3.
    val newPosition = widgets.size
    getWidgetDisplayPage().initializeWidget()
    // now lets tell the adapter to notify listeners that the size has been updated
    adapter.notifyWidgetAdded(newPosition)
    // scroll to the new item
    getWidgetDisplayPage().mLayoutManager.scrollToPosition(newPosition)
    Toast.makeText(
        this@completeWidgetConfiguration,
        getString(R.string.widget_added_to_home_screen),
        Toast.LENGTH_SHORT
    ).show()
}
