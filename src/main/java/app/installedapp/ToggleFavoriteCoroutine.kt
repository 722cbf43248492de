/*
 * Packages a favorite flag, app id and user serial as a suspend block that forwards them to the
 * repository's updateLatestApps.
 */
package app.installedapp

import kotlinx.coroutines.CoroutineScope

internal class ToggleFavoriteCoroutine internal constructor(private val viewModel: AppListViewModel, private val isFavorite: Boolean, private val appId: Int, private val userSerial: Long) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.updateLatestApps(isFavorite, appId, userSerial)
    }
}
