package com.nordatro.soltetec_launcher.main.widget.host

// MainActivity imports the widget host holder under this name
typealias WidgetHostProvider = app.widget.host.WidgetHostHolder
