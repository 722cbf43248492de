/*
 * Finds or creates a user's app record through one shared repository over an app DAO.
 * buildLatestAppsDetails returns the stored flags and positions when a record matches package,
 * activity and user. Otherwise it inserts the given app and returns that app's values with the new
 * id. updateLatestApps stores a favorite flag with a favorite position taken from the user's
 * current favorite count. Both write paths cast the DAO to AppDetailDaoImpl, so they need that
 * concrete type.
 */
package app.data.latestapps

import app.data.latestapps.dao.AppDao
import app.data.latestapps.dao.AppDetailDaoImpl
import app.data.latestapps.dao.model.AppDetailsForDB

class LatestAppsRepository private constructor(@JvmField val appDetailDao: AppDao) {

    companion object {
        @Volatile
        private var instance : LatestAppsRepository?= null

        /**
         * Double-checked locking: once the instance is set, the volatile read skips the lock, and
         * any DAO passed to later calls is ignored.
         */
        fun getInstance(appDetailDao: AppDao): LatestAppsRepository =
            (instance ?: synchronized(this){
                if (instance == null) instance = LatestAppsRepository(appDetailDao)
                instance
            })!!
    }

    data class LatestAppsDeatils(
        val id: Int,
        val isLocked: Boolean,
        val isHidden: Boolean,
        val isFav: Boolean,
        val posOnAllApps: Int,
        val posOnFavApps: Int)

    suspend fun fetchAppRecord(packageName: String,
        activityName: String, userId: Long): AppDetailsForDB? {
        return appDetailDao.getAppByPackageActivityAndUser(packageName, activityName, userId)
    }

    suspend fun buildLatestAppsDetails(app: AppDetailsForDB): LatestAppsDeatils {
        val appRecord = fetchAppRecord(
            app.packageName,
            app.activityName,
            app.userSerial)

        if (appRecord != null)
            return LatestAppsDeatils(
                posOnAllApps = appRecord.positionOnAllApps,
                posOnFavApps = appRecord.positionOnFavoriteApps,
                isLocked = appRecord.isLocked,
                isHidden = appRecord.isHidden,
                isFav = appRecord.isFavorite,
                id = appRecord.id)
        else {
            val dao = appDetailDao as AppDetailDaoImpl
            val posList = dao.getAllAppsPositions(app.userSerial)
            val favList = dao.getFavoritePositionsByUser(app.userSerial)
            val generatedId = if (posList.isEmpty() && favList.isEmpty()) {
                dao.insertApp(app).toInt()
            }
            else {
                // A colliding position moves one past the last index, e.g. positions [0,1,2] with
                // the app at 1 gives 3; a position not in the list stays unchanged.
                if (posList.contains(app.positionOnAllApps)) app.positionOnAllApps = posList.lastIndex+1
                dao.insertApp(app).toInt()
            }
            // The id is insertApp's Long result narrowed to Int.
            return LatestAppsDeatils(
                id = generatedId,
                isLocked = app.isLocked,
                isHidden = app.isHidden,
                isFav = app.isFavorite,
                posOnAllApps = app.positionOnAllApps,
                posOnFavApps = app.positionOnFavoriteApps )
        }
    }

    suspend fun updateLatestApps(
        favState: Boolean,
        appId: Int,
        userId: Long
    ) {
        val dao = appDetailDao as AppDetailDaoImpl
        val favList = dao.getFavoritePositionsByUser(userId)
        // With no favorites the position is 0 whatever favState is.
        if (favList.isEmpty())
            dao.updateFavoriteAndAllAppsState(favState, 0, appId)
        else dao.updateFavoriteAndAllAppsState(favState,
            lastFavPos(favList, favState), appId)
    }

    // next slot after the last favorite when marking as favorite, otherwise 0
    private fun lastFavPos(list: List<Int?>, state: Boolean) =
        if (state) list.lastIndex+1 else 0

}
