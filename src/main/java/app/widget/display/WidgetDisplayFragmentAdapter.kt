package app.widget.display

import com.nordatro.soltetec_launcher.main.widget.display.WidgetDisplayFragment

// the widget page's adapter, under the name the page's coroutines use
val WidgetDisplayFragment.widgetAdapter: WidgetDisplayAdapter
    get() = getWidgetAdapter()
