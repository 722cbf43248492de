package com.nordatro.soltetec_launcher.database.`object`

// MainActivity imports the app record under this name
typealias App = app.data.latestapps.dao.model.AppDetailsForDB
