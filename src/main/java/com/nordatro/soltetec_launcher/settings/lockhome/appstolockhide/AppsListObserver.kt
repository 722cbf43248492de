package com.nordatro.soltetec_launcher.settings.lockhome.appstolockhide

// the activity's apps list observer; the decompiled class keeps a type parameter
typealias AppsListObserver = app.talletor.ui.AppsListObserver<Any?>
