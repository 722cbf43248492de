package com.nordatro.soltetec_launcher

// MainActivity imports the app repository under this name
typealias AppRepository = app.data.latestapps.LatestAppsRepository
