/*
 * Fetches the apps of the view model's userId and stores them in its allApps, replacing the
 * previous list.
 */
package app.talletor.ui

import kotlinx.coroutines.CoroutineScope

internal class LoadAllAppsCoroutine internal constructor(private val viewModel: AppsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.allApps = viewModel.getAppsForUser(viewModel.userId)
    }
}
