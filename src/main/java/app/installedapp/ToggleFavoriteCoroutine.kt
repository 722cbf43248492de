package app.installedapp

import kotlinx.coroutines.CoroutineScope
import app.installedapp.AppListViewModel as InstalledAppsPageVM

internal class ToggleFavoriteCoroutine internal constructor(private val viewModel: InstalledAppsPageVM, private val isFavorite: Boolean, private val appId: Int, private val userSerial: Long) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.updateLatestApps(isFavorite, appId, userSerial)
    }
}
