/*
 * Saves a widget's extra landscape width through Room. The extension gets the database from the
 * WidgetDaoImpl behind the repository and runs UpdateWidthLandscapeCallable with
 * CoroutinesRoom.execute. The wrapper class exposes this as a suspend lambda over a
 * CoroutineScope, passing size as the width.
 */
package app.widget.resize

import androidx.room.CoroutinesRoom
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.data.latestapps.dao.UpdateWidthLandscapeCallable
import app.data.latestapps.dao.WidgetDaoImpl

suspend fun ResizeViewModel.updateWidgetAdditionalWidthLandscape(widgetId: Int, additionalWidth: Int) {
    val database = (repository.dao as WidgetDaoImpl).database

    // True makes Room wrap the update in a transaction. Width comes before widget id, opposite to
    // this function's parameters.
    CoroutinesRoom.execute(database, true, UpdateWidthLandscapeCallable((repository.dao as WidgetDaoImpl), additionalWidth, widgetId))
}

// Launched by ResizeViewModel in its viewModelScope.
class UpdateWidthLandscapeSuspend(private val viewModel: ResizeViewModel, private val widgetId: Int, private val size: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.updateWidgetAdditionalWidthLandscape(widgetId, size)
}
