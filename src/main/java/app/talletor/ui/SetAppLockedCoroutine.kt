/*
 * Sets the locked flag of the app row with the given id, through the app DAO that the view model's
 * repository holds.
 */
package app.talletor.ui

import kotlinx.coroutines.CoroutineScope

internal class SetAppLockedCoroutine internal constructor(private val viewModel: AppsViewModel, private val isLocked: Boolean, private val appId: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.appDetailDao.updateIsLocked(isLocked, appId)
    }
}
