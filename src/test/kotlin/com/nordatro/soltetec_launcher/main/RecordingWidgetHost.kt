package com.nordatro.soltetec_launcher.main

import android.appwidget.AppWidgetHost
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAppWidgetHost

// Robolectric's widget host, remembering which widget ids the app frees and whether it cleared the host.
@Implements(AppWidgetHost::class)
class RecordingWidgetHost : ShadowAppWidgetHost() {
    @Implementation
    protected fun deleteAppWidgetId(appWidgetId: Int) {
        deleted += appWidgetId
    }

    @Implementation
    protected fun deleteHost() {
        hostDeleted = true
    }

    companion object {
        val deleted = mutableListOf<Int>()
        var hostDeleted = false
    }
}
