/*
 * Writes a widget's extra landscape height through Room. The extension reaches the database by
 * casting the repository's dao to WidgetDaoImpl and runs an UpdateHeightLandscapeCallable inside a
 * transaction, and ResizeWidgetSuspend wraps that call as a suspend lambda.
 */
package app.widget.resize

import androidx.room.CoroutinesRoom
import app.data.latestapps.dao.UpdateHeightLandscapeCallable
import app.data.latestapps.dao.WidgetDaoImpl
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun ResizeViewModel.updateWidgetAdditionalHeightLandscape(widgetId: Int, additionalHeight: Int) {
    val database = (repository.dao as WidgetDaoImpl).database

    // The callable takes the height before the widget id, the reverse of this function's parameter
    // order.
    CoroutinesRoom.execute(database, true, UpdateHeightLandscapeCallable((repository.dao as WidgetDaoImpl), additionalHeight, widgetId))
}

// Launched by ResizeViewModel.saveHeightLandscape in its viewModelScope.
class ResizeWidgetSuspend(private val viewModel: ResizeViewModel, private val widgetId: Int, private val size: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.updateWidgetAdditionalHeightLandscape(widgetId, size)
}
