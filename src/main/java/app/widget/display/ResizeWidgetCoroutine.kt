/*
 * Resizes one displayed widget to the provider's minimum resize size plus the extra pixels stored
 * for it for the current orientation. It then reports the new bounds to the widget in dp.
 */
package app.widget.display

import com.nordatro.soltetec_launcher.main.widget.display.WidgetDisplayFragment
import android.content.Intent
import android.content.res.Configuration

suspend fun WidgetDisplayFragment.resizeWidget(data: Intent?) {
        val widgetId = data!!.getIntExtra("WIDGET_ID_RESIZE_EXTRA", -1)
        val info = mWidgetManager.getAppWidgetInfo(widgetId)
        val widgetDetail = viewModel.loadWidget(widgetId)
        // The holder is found by the view's appWidgetId, so the widget must already be bound in
        // the adapter.
        val holder = getWidgetAdapter().holders.firstOrNull { it.widgetView.appWidgetId == widgetId }!!
        // the provider's minimums are in px; the widget is told its sizes in dp
        val density = requireContext().resources.displayMetrics.density
        val minWidth =
            info.minResizeWidth
        val minHeight =
            info.minResizeHeight
        val landscape = requireContext().resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        // Extra size is stored separately for landscape and portrait, so after a rotation a
        // different saved value is used.
        val additionalWidth = if (landscape) widgetDetail.additionalWidthInPixelLandscape else widgetDetail.additionalWidthInPixelPortrait
        val additionalHeight = if (landscape) widgetDetail.additionalHeightInPixelLandscape else widgetDetail.additionalHeightInPixelPortrait
        val widthPx = minWidth + additionalWidth
        val heightPx = minHeight + additionalHeight
        val widgetView = holder.widgetView
        var params = widgetView.layoutParams
        params.width = widthPx
        params.height = heightPx
        widgetView.layoutParams = params
        // With density 2, minWidth 200 and additionalWidth 100, the view becomes 300 px wide and
        // the widget is told min 100 dp and max 150 dp; toInt drops any fraction.
        widgetView.updateAppWidgetSize(null, (minOf(minWidth, widthPx) / density).toInt(), (minHeight / density).toInt(), (widthPx / density).toInt(), (heightPx / density).toInt())
    }
