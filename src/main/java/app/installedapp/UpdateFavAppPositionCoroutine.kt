package app.installedapp

import kotlinx.coroutines.CoroutineScope
import app.installedapp.AppListViewModel as InstalledAppsPageVM

internal class UpdateFavAppPositionCoroutine internal constructor(private val viewModel: InstalledAppsPageVM, private val packageName: String, private val activityName: String, private val userSerial: Long, private val position: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.latestAppsDao.updateAppPositionOnFavApp(position, packageName, activityName, userSerial)
    }
}
