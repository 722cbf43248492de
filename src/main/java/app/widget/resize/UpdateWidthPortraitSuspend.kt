/*
 * Saves a widget's extra portrait width through Room. The extension pulls the database from the
 * repository's WidgetDaoImpl and executes UpdateWidthPortraitCallable via CoroutinesRoom.execute.
 * The wrapper class turns the call into a suspend lambda taking a CoroutineScope, so size becomes
 * the width.
 */
package app.widget.resize

import androidx.room.CoroutinesRoom
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.data.latestapps.dao.UpdateWidthPortraitCallable
import app.data.latestapps.dao.WidgetDaoImpl

suspend fun ResizeViewModel.updateWidgetAdditionalWidthPortrait(widgetId: Int, additionalWidth: Int) {
    val database = (repository.dao as WidgetDaoImpl).database

    // True runs the write as a Room transaction. The callable's argument order is width, then
    // widget id.
    CoroutinesRoom.execute(database, true, UpdateWidthPortraitCallable((repository.dao as WidgetDaoImpl), additionalWidth, widgetId))
}

// Launched by ResizeViewModel in its viewModelScope.
class UpdateWidthPortraitSuspend(private val viewModel: ResizeViewModel, private val widgetId: Int, private val size: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.updateWidgetAdditionalWidthPortrait(widgetId, size)
}
