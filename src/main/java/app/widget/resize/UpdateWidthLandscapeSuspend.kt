package app.widget.resize

import androidx.room.CoroutinesRoom
import app.data.latestapps.dao.UpdateWidthLandscapeCallable
import app.data.latestapps.dao.WidgetDaoImpl

suspend fun ResizeViewModel.updateWidgetAdditionalWidthLandscape(widgetId: Int, w: Int) {
    val database = (repository.dao as WidgetDaoImpl).database

    CoroutinesRoom.execute(database, true, UpdateWidthLandscapeCallable((repository.dao as WidgetDaoImpl), w, widgetId))
}
