/*
 * Suspend block that, when a coroutine invokes it, has the DAO store a new favorites position for
 * the app matching package, activity name and user serial.
 */
package app.installedapp

import kotlinx.coroutines.CoroutineScope

internal class UpdateFavAppPositionCoroutine internal constructor(private val viewModel: AppListViewModel, private val packageName: String, private val activityName: String, private val userSerial: Long, private val position: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.appDetailDao.updateAppPositionOnFavApp(position, packageName, activityName, userSerial)
    }
}
