package com.nordatro.soltetec_launcher.database.`object`

// MainActivity imports the widget record under this name
typealias Widget = app.data.latestapps.dao.model.WidgetDetailsForDB
