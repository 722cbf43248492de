package app.widget.resize

import androidx.room.CoroutinesRoom
import app.data.latestapps.dao.UpdateWidthPortraitCallable
import app.data.latestapps.dao.WidgetDaoImpl

suspend fun ResizeViewModel.updateWidgetAdditionalWidthPortrait(widgetId: Int, w: Int) {
    val database = (repository.dao as WidgetDaoImpl).database

    CoroutinesRoom.execute(database, true, UpdateWidthPortraitCallable((repository.dao as WidgetDaoImpl), w, widgetId))
}
