/*
 * Builds the launcher's app list for the current user profile. Each launchable activity, except
 * those of the launcher's own package, becomes an AppDetailsForDB that is appended to
 * viewModel.appList; the list is not cleared first. An existing database record supplies the icon
 * path; otherwise the icon is turned into a bitmap and saved. The list is then sorted with
 * AppTitleComparator. A second pass replaces the placeholder id and flags with the stored id,
 * lock, hidden, favorite and position values.
 */
package app.launcher.home


import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.UserHandle
import app.data.latestapps.LatestAppsRepository
import app.data.latestapps.dao.model.AppDetailsForDB

/**
 * 加载应用列表
 */
suspend fun loadActivities(viewModel: HomeViewModel) {
    val mainUserHandle: UserHandle = Process.myUserHandle()
    // The serial is stored in each record and is part of the lookup key, so the same activity
    // under another user maps to a different record.
    val userSerial: Long = viewModel.userManager.getSerialNumberForUser(mainUserHandle)
    // A null package name asks LauncherApps for the launcher activities of every package for this
    // user.
    val mainActivityInfos = viewModel.launcherApps.getActivityList(null, mainUserHandle)
    for (mainActivityInfo in mainActivityInfos) {
        val applicationInfo: ApplicationInfo = mainActivityInfo.applicationInfo
        val packageName: String = applicationInfo.packageName
        if (packageName == viewModel.mAppContext.packageName) {
            // 排除启动器自身
            continue
        }
        val activityName: String = mainActivityInfo.name
        val label: String = mainActivityInfo.label.toString()

        // 根据 包名、活动名、用户区分 获取应用记录
        val appRecord: AppDetailsForDB? =
            viewModel.appRepository.fetchAppRecord(packageName, activityName, userSerial)
        val iconPath: String
        if (appRecord == null) {
            // 如果数据库中没有对应的应用记录，则保存该应用的图标
            val icon: Drawable = mainActivityInfo.getBadgedIcon(0)
            // Only a BitmapDrawable exposes its bitmap directly; any other drawable is drawn onto
            // a new ARGB_8888 bitmap of its intrinsic size.
            var bitmap: Bitmap? = (icon as? BitmapDrawable)?.bitmap
            if (bitmap == null) {
                bitmap = if (icon.intrinsicWidth > 0 && icon.intrinsicHeight > 0) {
                    Bitmap.createBitmap(icon.intrinsicWidth, icon.intrinsicHeight, Bitmap.Config.ARGB_8888)
                } else {
                    // A drawable reporting a non-positive size, such as -1, gets a 1x1 bitmap,
                    // because createBitmap rejects zero or negative dimensions.
                    Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
                }
                val canvas = Canvas(bitmap)
                // Bounds must be set before drawing, or the drawable draws into its default empty
                // bounds.
                icon.setBounds(0, 0, canvas.width, canvas.height)
                icon.draw(canvas)
            }
            iconPath = viewModel.saveAppIcon(packageName, bitmap)
        } else {
            // 沿用已有记录的图标路径
            iconPath = appRecord.iconPath
        }
        // For example, if flags has the FLAG_SYSTEM bit set, the masked value is non-zero and the
        // app is marked not uninstallable.
        val isUninstallable = (applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == 0
        // 为当前应用建立应用记录
        val app = AppDetailsForDB(
            0,
            label,
            packageName,
            mainActivityInfo.name,
            iconPath,
            0,
            0,
            userSerial,
            false,
            false,
            isUninstallable,
            false,
            false
        )
        // 加入应用列表
        viewModel.appList.add(app)
    }
    if (viewModel.appList.size > 1) {
        viewModel.appList.sortWith(AppTitleComparator())
    }

    // 在应用数据库中查找对应最新的应用记录，以确认应用数据库与应用列表的ID对应关系
    // 因为前面建立的应用记录的id都为0
    // 因而再次从applistdb中加载获取应用的id、加锁、隐藏、收藏、图标位置(包括all、fav两类)
    viewModel.appList.forEachIndexed { index, app ->
        val dbMatchedApp: LatestAppsRepository.LatestAppsDeatils =
            viewModel.appRepository.buildLatestAppsDetails(app)
        // Writes through the index into the same entries, taking their identity and placement from
        // the repository's matched details.
        viewModel.appList[index].setID(dbMatchedApp.id)
        viewModel.appList[index].isLocked = dbMatchedApp.isLocked
        viewModel.appList[index].isHidden = dbMatchedApp.isHidden
        viewModel.appList[index].isFavorite = dbMatchedApp.isFav
        viewModel.appList[index].setPositionOnAllApps(dbMatchedApp.posOnAllApps)
        viewModel.appList[index].positionOnFavoriteApps = dbMatchedApp.posOnFavApps
    }
}
