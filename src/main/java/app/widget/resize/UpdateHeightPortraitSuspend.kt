package app.widget.resize

import androidx.room.CoroutinesRoom
import app.data.latestapps.dao.UpdateHeightPortraitCallable
import app.data.latestapps.dao.WidgetDaoImpl

suspend fun ResizeViewModel.updateWidgetAdditionalHeightPortrait(widgetId: Int, h: Int) {
    val database = (repository.dao as WidgetDaoImpl).database

    CoroutinesRoom.execute(database, true, UpdateHeightPortraitCallable((repository.dao as WidgetDaoImpl), h, widgetId))
}
