/*
 * Saves a widget's extra portrait height through Room. The extension takes the database from the
 * repository's WidgetDaoImpl and runs UpdateHeightPortraitCallable through CoroutinesRoom.execute.
 * The wrapper class lets the view model launch that call as a suspend lambda, passing size as the
 * height.
 */
package app.widget.resize

import androidx.room.CoroutinesRoom
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.data.latestapps.dao.UpdateHeightPortraitCallable
import app.data.latestapps.dao.WidgetDaoImpl

suspend fun ResizeViewModel.updateWidgetAdditionalHeightPortrait(widgetId: Int, additionalHeight: Int) {
    // The cast throws ClassCastException if the repository's dao is any other implementation.
    val database = (repository.dao as WidgetDaoImpl).database

    // True runs the callable inside a Room transaction. The callable takes the height before the
    // widget id, the reverse of this function's order.
    CoroutinesRoom.execute(database, true, UpdateHeightPortraitCallable((repository.dao as WidgetDaoImpl), additionalHeight, widgetId))
}

// Launched by ResizeViewModel in its viewModelScope.
class UpdateHeightPortraitSuspend(private val viewModel: ResizeViewModel, private val widgetId: Int, private val size: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.updateWidgetAdditionalHeightPortrait(widgetId, size)
}
