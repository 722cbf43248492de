package app.widget.picker

import android.appwidget.AppWidgetProviderInfo
import android.content.pm.PackageManager
import android.widget.Filter
import java.util.concurrent.ConcurrentHashMap

// The picker's search: keeps the widgets whose name or app name contains the query (ignoring case), grouped by app again.
class WidgetFilter(private val adapter: WidgetsContainerAdapter) : Filter() {
    private val packageManager: PackageManager = adapter.context.packageManager

    // each app's label is looked up once per query, for the matching and for the row headers
    private val appLabels = ConcurrentHashMap<String, String>() // filtering and publishing run on two threads

    /**
     * A label is looked up once for the life of this filter. getApplicationInfo throws
     * NameNotFoundException for a package that is no longer installed.
     */
    private fun appLabel(packageName: String): String = appLabels.getOrPut(packageName) {
        packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 0)).toString()
    }

    override fun performFiltering(constraint: CharSequence?): FilterResults {
        val query = constraint?.toString().orEmpty()
        val found = adapter.availableWidgets.filter {
            // A widget matches on its own label or on its app's label.
            it.loadLabel(packageManager).contains(query, ignoreCase = true) ||
                appLabel(it.provider.packageName).contains(query, ignoreCase = true)
        }
        return FilterResults().apply {
            values = found
            count = found.size
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun publishResults(constraint: CharSequence?, results: FilterResults) {
        val found = results.values as List<AppWidgetProviderInfo>
        // groupBy keeps packages in the order they first appear, and each package's widgets in
        // list order.
        val grouped = found.groupBy { it.provider.packageName }
        adapter.displayedWidgets = found
        // Headers come from the same keys as the groups, so each header lines up with its widgets.
        adapter.setGroupItems(grouped.keys.map { PackageApplicationId(appLabel(it), it) })
        adapter.setGroupedWidgets(grouped)
    }
}
