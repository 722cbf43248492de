package app.widget.display

import android.widget.Filter

// Search on the widget page: keeps the widgets whose name contains the query (ignoring case).
class WidgetFilter(private val adapter: WidgetDisplayAdapter) : Filter() {
    override fun performFiltering(constraint: CharSequence?): FilterResults {
        // A null constraint becomes "", which keeps every widget.
        val query = constraint?.toString().orEmpty()
        // Always filters the full widgets list, so widening the query brings widgets back.
        val found = adapter.widgets.filter { it.widgetDB.widgetName.contains(query, ignoreCase = true) }
        return FilterResults().apply {
            values = found
            count = found.size
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun publishResults(constraint: CharSequence?, results: FilterResults) {
        adapter.setFilteredWidgets(results.values as List<WidgetDisplayDataHolder>)
    }
}
