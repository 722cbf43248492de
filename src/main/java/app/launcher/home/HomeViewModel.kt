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
    suspend fun loadAppsSince(userSerial: Long) = (mAppRepository.appDetailDao as AppDetailDaoImpl).getAppsByUser(userSerial)

    suspend fun loadAppsByQuery(packageName: String, userSerial: Long) = (mAppRepository.appDetailDao as AppDetailDaoImpl).getAppsByPackageAndUser(packageName, userSerial)


    suspend fun getApps(userSerial: Long) = loadAppsSince(userSerial)

    suspend fun getAppsByPackage(packageName: String, userSerial: Long) = loadAppsByQuery(packageName, userSerial)

    suspend fun deleteApp(packageName: String) = removeAppIcon(packageName)

    fun updateSdCardState(serial: Int, lock: Boolean) = toggleAppOnRemovable(serial, lock)

    private suspend fun InitializeDataCoroutine() = initalizeData(this)

    suspend fun saveWidget(widget: WidgetDetailsForDB, appWidgetId: Long) {
        mWidgetRepository.saveWidget(widget, appWidgetId)
    }


    suspend fun loadAllApps() = (mAppRepository.appDetailDao as AppDetailDaoImpl).getFirstAppDetail()

    suspend fun removeAppIcon(packageName: String) {
        val apps = (mAppRepository.appDetailDao as AppDetailDaoImpl).getAppIdsByPackage(packageName)
        if (apps.size == 1) {
            // only one entry is left for this package, so remove its cached icon
            val res = mAppContext.getDir("app_icon", Context.MODE_PRIVATE)
            val f = File(res, "$packageName.png")
            if (f.exists()) {
                f.delete()
            }
        }
    }

    fun saveAppIcon(packageName: String, mBitmap: Bitmap) : String {
        val res = mAppContext.getDir("app_icon", Context.MODE_PRIVATE)
        val f = File(res, "${packageName}.png")
        if (!f.exists()) {
            try {
                FileOutputStream(f).use { out ->
                    mBitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                    out.flush()
                }
            } catch (e: IOException) {
                e.printStackTrace()
                f.delete() // a partial icon would never be written again
            }
        }
        return f.absolutePath
    }

    /**
     * Stores the lock state for [serial] inside a Room transaction, launched in the viewModelScope.
     */
    fun toggleAppOnRemovable(serial: Int, lock: Boolean) {
        viewModelScope.launch {
            val dao = mAppRepository.appDetailDao as AppDetailDaoImpl
            CoroutinesRoom.execute(dao.getDatabase(), true, UpdateIsLockedCallable(dao, lock, serial))
        }
    }

    fun reloadApps() {
        viewModelScope.launch {
            InitializeDataCoroutine()
        }
    }
}
