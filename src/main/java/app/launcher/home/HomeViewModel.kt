/*
 * Serves app and widget data from the repositories to the home screen, and caches app icons as PNG
 * files named after the package in the private "app_icon" directory. saveAppIcon writes that file
 * and removeAppIcon deletes it, so both must keep the same directory and file naming. Database
 * writes that are not suspend functions run in viewModelScope coroutines, so they finish after the
 * call returns.
 */
package app.launcher.home

import android.app.Application
import android.content.pm.LauncherApps
import android.content.pm.PackageManager
import android.content.Context
import android.graphics.Bitmap
import android.os.UserManager
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.CoroutinesRoom
import app.data.latestapps.LatestAppsRepository
import app.data.latestapps.dao.AppDetailDaoImpl
import app.data.latestapps.dao.UpdateIsLockedCallable
import app.data.latestapps.dao.model.AppDetailsForDB
import app.data.latestapps.dao.model.WidgetDetailsForDB
import app.widget.data.WidgetRepository
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class HomeViewModel(
    val mAppContext: Context,
    val appRepository: LatestAppsRepository,
    val mWidgetRepository: WidgetRepository,
    val userManager: UserManager,
    val launcherApps: LauncherApps,
    packageManager: PackageManager
) : AndroidViewModel(Application()) {

    var appList = ArrayList<AppDetailsForDB>()

    init {
        // Runs at construction, but the load happens in a launched coroutine, so the constructor
        // returns before the apps are loaded.
        reloadApps()
    }

    /**
     * Loads the apps of the given user.
     */
    suspend fun getApps(userSerial: Long) = appRepository.appDetailDao.getAppsByUser(userSerial)

    suspend fun getAppsByPackage(packageName: String, userSerial: Long) = appRepository.appDetailDao.getAppsByPackageAndUser(packageName, userSerial)

    suspend fun saveWidget(widget: WidgetDetailsForDB, userSerial: Long) {
        mWidgetRepository.saveWidget(widget, userSerial)
    }


    suspend fun loadFirstAppDetail() = appRepository.appDetailDao.getFirstAppDetail()

    suspend fun removeAppIcon(packageName: String) {
        val appIds = appRepository.appDetailDao.getAppIdsByPackage(packageName)
        // With two ids for the package (for example, one per user) the shared icon is kept, and
        // with zero ids nothing is deleted either.
        if (appIds.size == 1) {
            // only one entry is left for this package, so remove its cached icon
            val iconDir = mAppContext.getDir("app_icon", Context.MODE_PRIVATE)
            val iconFile = File(iconDir, "$packageName.png")
            if (iconFile.exists()) {
                iconFile.delete()
            }
        }
    }

    fun saveAppIcon(packageName: String, bitmap: Bitmap) : String {
        val iconDir = mAppContext.getDir("app_icon", Context.MODE_PRIVATE)
        val iconFile = File(iconDir, "${packageName}.png")
        // An existing file is never rewritten, so a new bitmap for the same package leaves the old
        // icon in place.
        if (!iconFile.exists()) {
            try {
                FileOutputStream(iconFile).use { out ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                    out.flush()
                }
            } catch (e: IOException) {
                e.printStackTrace()
                iconFile.delete() // a partial icon would never be written again
            }
        }
        // The path is returned even when the write failed and the file was deleted.
        return iconFile.absolutePath
    }

    /**
     * Stores whether the app [appId] is on removable storage inside a Room transaction, launched in the viewModelScope.
     */
    fun updateSdCardState(appId: Int, isOnRemovableStorage: Boolean) {
        viewModelScope.launch {
            // The cast throws ClassCastException if the DAO is any other implementation.
            val dao = appRepository.appDetailDao as AppDetailDaoImpl
            // Passing true runs the callable inside a Room transaction.
            CoroutinesRoom.execute(dao.database, true, UpdateIsLockedCallable(dao, isOnRemovableStorage, appId))
        }
    }

    fun reloadApps() {
        viewModelScope.launch {
            initializeData(this@HomeViewModel)
        }
    }
}
