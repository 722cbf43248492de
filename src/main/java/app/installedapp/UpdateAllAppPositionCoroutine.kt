package app.installedapp

import kotlinx.coroutines.CoroutineScope
import app.installedapp.AppListViewModel as InstalledAppsPageVM

internal class UpdateAllAppPositionCoroutine internal constructor(private val viewModel: InstalledAppsPageVM, private val packageName: String, private val appLabel: String, private val appDBId: Long, private val appPosition: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.latestAppsDao.updateAppPositionOnAllApp(appPosition, packageName, appLabel, appDBId)
    }
}
