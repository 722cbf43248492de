/*
 * Declares the suspend reads and writes on stored app rows. Most queries are keyed by user serial,
 * and package plus activity name pick one launcher entry. The hidden, locked and favourite flags
 * are updated by row id. observeAppsByUserSerial is the only LiveData query, so its result follows
 * later row changes; the others return once.
 */
package app.data.latestapps.dao

import androidx.lifecycle.LiveData
import app.data.latestapps.dao.model.AppDetailsForDB

interface AppDao {
    fun observeAppsByUserSerial(userSerial: Long): LiveData<List<AppDetailsForDB>>
    /**
     * Positions come back as nullable ints, so callers must handle null entries.
     */
    suspend fun getAllAppsPositions(userSerial: Long): List<Int?>
    suspend fun getFavoritePositionsByUser(userSerial: Long): List<Int?>
    suspend fun getAppIdsByPackage(packageName: String): List<Int?>
    /**
     * Nullable: callers must handle a null result.
     */
    suspend fun getFirstAppDetail(): AppDetailsForDB?
    suspend fun getAppByPackageActivityAndUser(packageName: String, activityName: String, userSerial: Long): AppDetailsForDB?
    suspend fun getAppsByPackageAndUser(packageName: String, userSerial: Long): List<AppDetailsForDB>
    suspend fun getAppsByUser(userSerial: Long): List<AppDetailsForDB>
    suspend fun insertApp(app: AppDetailsForDB): Long
    suspend fun removeAppFromAllList(packageName: String, userSerial: Long)
    suspend fun updateFavoriteAndAllAppsState(isFavorite: Boolean, positionOnFavoriteApps: Int, id: Int)
    suspend fun updateAppPositionOnAllApp(position: Int, packageName: String, activityName: String, userSerial: Long)
    suspend fun updateAppPositionOnFavApp(position: Int, packageName: String, activityName: String, userSerial: Long)
    suspend fun updateIsHidden(isHidden: Boolean, id: Int)
    suspend fun updateIsLocked(isLocked: Boolean, id: Int)
}
