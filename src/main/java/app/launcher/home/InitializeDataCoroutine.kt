/*
 * Runs the app-list load on the IO dispatcher, keeping this blocking work off the caller's thread.
 */
package app.launcher.home


import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 初始化数据，加载应用列表
 */
suspend fun initializeData(viewModel: HomeViewModel) {
    withContext(Dispatchers.IO) {
        loadActivities(viewModel)
    }
}
