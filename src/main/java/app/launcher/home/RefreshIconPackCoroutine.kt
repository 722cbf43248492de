package app.launcher.home

/**
 * 刷新图标资源包
 */
suspend fun refreshAvailableIconPack(holder: MainActivityHolder, packPosition: Int) {
    holder.activity.showProgressBar() // 展示进度条
    val packName: String = holder.activity.getIconPackLabels().get(packPosition).toString()
    holder.activity.getIconPackHelper().loadIconPack(packName) // 加载图标资源包
    holder.activity.reloadAllAppLists() // 重载所有应用列表
    holder.activity.hideProgressBar() // 隐藏进度条
}
