/*
 * Gives the display access to stored widget rows. Loads are suspend calls that return rows, while
 * position updates and removals launch into viewModelScope and return before the write finishes.
 */
package app.widget.display

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.latestapps.dao.model.WidgetDetailsForDB
import app.widget.data.WidgetRepository
import kotlinx.coroutines.launch

class WidgetDisplayViewModel(val repository: WidgetRepository) : ViewModel() {
    suspend fun loadWidget(widgetId: Int): WidgetDetailsForDB {
        return repository.dao.getWidgetByWidgetId(widgetId)
    }

    suspend fun loadWidgets(userSerial: Long): List<WidgetDetailsForDB> {
        // Display order comes from WidgetOrderComparator, not from the query's order.
        return repository.dao.getWidgetsByUser(userSerial).sortedWith(WidgetOrderComparator())
    }

    fun updateWidgetPosition(widgetId: Int, position: Int) {
        viewModelScope.launch {
            repository.dao.updateWidgetPosition(widgetId, position)
        }
    }

    fun removeWidget(userSerial: Long, widgetId: Int) {
        viewModelScope.launch {
            repository.dao.deleteWidget(userSerial, widgetId)
        }
    }
}
