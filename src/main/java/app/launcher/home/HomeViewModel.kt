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
    val mAppRepository: LatestAppsRepository,
    val mWidgetRepository: WidgetRepository,
    val manager: UserManager,
    val launcher: LauncherApps,
    packageManager: PackageManager
) : AndroidViewModel(Application()) {

    var appList = ArrayList<AppDetailsForDB>()

    @get:JvmName("appRepository")
    val appRepository get() = mAppRepository

    fun getAppRepository() = mAppRepository

    val userManager get() = manager

    val launcherApps get() = launcher

    init {
        reloadApps()
    }

    /**
     * Loads the apps of the given user.
     */
    suspend fun loadAppsOfUser(userSerial: Long) = (mAppRepository.appDetailDao as AppDetailDaoImpl).getAppsByUser(userSerial)

    suspend fun loadAppsByPackage(packageName: String, userSerial: Long) = (mAppRepository.appDetailDao as AppDetailDaoImpl).getAppsByPackageAndUser(packageName, userSerial)


    suspend fun getApps(userSerial: Long) = loadAppsOfUser(userSerial)

    suspend fun getAppsByPackage(packageName: String, userSerial: Long) = loadAppsByPackage(packageName, userSerial)

    suspend fun deleteApp(packageName: String) = removeAppIcon(packageName)

    fun updateSdCardState(appId: Int, isOnRemovableStorage: Boolean) = toggleAppOnRemovable(appId, isOnRemovableStorage)

    private suspend fun loadInitialData() = initializeData(this)

    suspend fun saveWidget(widget: WidgetDetailsForDB, userSerial: Long) {
        mWidgetRepository.saveWidget(widget, userSerial)
    }


    suspend fun loadAllApps() = (mAppRepository.appDetailDao as AppDetailDaoImpl).getFirstAppDetail()

    suspend fun removeAppIcon(packageName: String) {
        val appIds = (mAppRepository.appDetailDao as AppDetailDaoImpl).getAppIdsByPackage(packageName)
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
        return iconFile.absolutePath
    }

    /**
     * Stores whether the app [appId] is on removable storage inside a Room transaction, launched in the viewModelScope.
     */
    fun toggleAppOnRemovable(appId: Int, isOnRemovableStorage: Boolean) {
        viewModelScope.launch {
            val dao = mAppRepository.appDetailDao as AppDetailDaoImpl
            CoroutinesRoom.execute(dao.getDatabase(), true, UpdateIsLockedCallable(dao, isOnRemovableStorage, appId))
        }
    }

    fun reloadApps() {
        viewModelScope.launch {
            loadInitialData()
        }
    }
}
