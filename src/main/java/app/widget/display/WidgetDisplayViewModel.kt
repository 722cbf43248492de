package app.widget.display

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.latestapps.dao.model.WidgetDetailsForDB
import app.widget.data.WidgetRepository
import kotlinx.coroutines.launch

class WidgetDisplayViewModel(val mRepository: WidgetRepository) : ViewModel() {
    suspend fun loadWidget(id: Int): WidgetDetailsForDB {
        return mRepository.dao.getWidgetByWidgetId(id)
    }

    suspend fun loadWidgets(userSerial: Long): List<WidgetDetailsForDB> {
        return mRepository.dao.getWidgetsByUser(userSerial).sortedWith(WidgetOrderComparator())
    }

    fun updateWidgetPosition(dragX: Int, dragY: Int) {
        viewModelScope.launch {
            mRepository.dao.updateWidgetPosition(dragX, dragY)
        }
    }

    fun removeWidget(userSerial: Long, widgetId: Int) {
        viewModelScope.launch {
            mRepository.dao.deleteWidget(userSerial, widgetId)
        }
    }
}
