package com.nordatro.soltetec_launcher

// MainActivity imports the preferences under this name
typealias SharedPrefs = app.data.latestapps.AppPrefs
