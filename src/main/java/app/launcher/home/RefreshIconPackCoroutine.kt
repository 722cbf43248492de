/*
 * Switches to the icon pack picked in the dialog and rebuilds every app list while a progress bar
 * is shown. RefreshIconPackCoroutine wraps that call as a suspend function taking a
 * CoroutineScope, which it ignores.
 */
package app.launcher.home

import kotlinx.coroutines.CoroutineScope

/**
 * 刷新图标资源包
 */
suspend fun refreshAvailableIconPack(holder: IconPackDialogClickListener, packPosition: Int) {
    holder.activity.showProgressBar() // 展示进度条
    val packName: String = holder.activity.getIconPackPackages().get(packPosition).toString()
    holder.activity.getIconPackHelper().loadIconPack(packName) // 加载图标资源包
    holder.activity.reloadAllAppLists() // 重载所有应用列表
    holder.activity.hideProgressBar() // 隐藏进度条
}

// the chosen pack's refresh, launched by IconPackDialogClickListener
class RefreshIconPackCoroutine(private val holder: IconPackDialogClickListener, private val packPosition: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = refreshAvailableIconPack(holder, packPosition)
}
