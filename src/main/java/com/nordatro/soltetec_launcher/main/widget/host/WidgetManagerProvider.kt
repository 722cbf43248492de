package com.nordatro.soltetec_launcher.main.widget.host

// MainActivity imports the widget manager holder under this name
typealias WidgetManagerProvider = app.widget.host.WidgetManagerHolder
