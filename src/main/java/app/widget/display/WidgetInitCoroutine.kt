/*
 * A suspend wrapper that only calls the fragment's initializeWidget.
 */
package app.widget.display

import com.nordatro.soltetec_launcher.main.widget.display.WidgetDisplayFragment

suspend fun WidgetDisplayFragment.initWidget() {
        initializeWidget()
    }
