/*
 * Builds the resize screen's widget. It loads the stored details for the activity's widget id,
 * creates the host view from the provider info, and sets the base size from the provider's minimum
 * resize size. The width and height deltas come from the landscape or the portrait fields, by
 * current orientation. The view is added centered at the base size, and applyWidgetSize runs last,
 * after all of these values are set.
 */
package app.widget.resize

import android.view.Gravity
import android.widget.FrameLayout
import app.widget.host.LongPressWidgetHostView
import com.nordatro.soltetec_launcher.R
import com.nordatro.soltetec_launcher.main.widget.resize.WidgetResizeActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Runs when WidgetResizeActivity opens: shows the widget at its stored size for the current orientation.
class FetchWidgetInfoAction(private val activity: WidgetResizeActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val widgetId = activity.getWidgetID()
        // Suspends while the view model fetches the stored row for this id.
        val details = activity.getViewModel().fetchWidgetInfo(widgetId)
        val info = activity.getAppWidgetManager().getAppWidgetInfo(widgetId)
        val view = activity.getAppWidgetHost().createView(activity.applicationContext, widgetId, info) as LongPressWidgetHostView
        activity.setWidgetView(view)
        activity.setBaseWidth(info.minResizeWidth) // px
        activity.setBaseHeight(info.minResizeHeight)
        if (activity.isLandscape()) {
            activity.setWidthDelta(details.additionalWidthInPixelLandscape)
            activity.setHeightDelta(details.additionalHeightInPixelLandscape)
        } else {
            activity.setWidthDelta(details.additionalWidthInPixelPortrait)
            activity.setHeightDelta(details.additionalHeightInPixelPortrait)
        }
        view.layoutParams = FrameLayout.LayoutParams(activity.getBaseWidth(), activity.getBaseHeight(), Gravity.CENTER)
        activity.findViewById<FrameLayout>(R.id.widgetResize_FL_root).addView(view)
        activity.applyWidgetSize()
    }
}
