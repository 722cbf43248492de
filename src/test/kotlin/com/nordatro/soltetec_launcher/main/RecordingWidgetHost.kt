package com.nordatro.soltetec_launcher.main

import android.appwidget.AppWidgetHost
import android.appwidget.AppWidgetHostView
import android.os.Bundle
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAppWidgetHost
import org.robolectric.shadows.ShadowAppWidgetHostView

// Robolectric's widget host, remembering which widget ids the app frees and whether it cleared the host.
@Implements(AppWidgetHost::class)
class RecordingWidgetHost : ShadowAppWidgetHost() {
    /**
     * Records the id instead of freeing it, so tests can check which ids the app gave back.
     */
    @Implementation
    protected fun deleteAppWidgetId(appWidgetId: Int) {
        deleted += appWidgetId
    }

    @Implementation
    protected fun deleteHost() {
        hostDeleted = true
    }

    /**
     * These are static and outlive a test. WidgetAddTest resets them before each one.
     */
    companion object {
        val deleted = mutableListOf<Int>()
        var hostDeleted = false
    }
}

// Robolectric's widget host view, remembering the sizes the app last told each widget (dp: min w, min h, max w, max h).
@Implements(AppWidgetHostView::class)
class RecordingWidgetHostView : ShadowAppWidgetHostView() {
    /**
     * The last call for a widget id replaces that id's sizes.
     */
    @Implementation
    protected fun updateAppWidgetSize(newOptions: Bundle?, minWidth: Int, minHeight: Int, maxWidth: Int, maxHeight: Int) {
        sizes[appWidgetId] = listOf(minWidth, minHeight, maxWidth, maxHeight)
    }

    companion object {
        val sizes = mutableMapOf<Int, List<Int>>()
    }
}
