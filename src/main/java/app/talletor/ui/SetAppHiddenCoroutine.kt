/*
 * Sets the hidden flag of the app row with the given id, through the app DAO that the view model's
 * repository holds.
 */
package app.talletor.ui

import kotlinx.coroutines.CoroutineScope

internal class SetAppHiddenCoroutine internal constructor(private val viewModel: AppsViewModel, private val isHidden: Boolean, private val appId: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.appDetailDao.updateIsHidden(isHidden, appId)
    }
}
