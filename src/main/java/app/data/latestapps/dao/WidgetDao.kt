/*
 * Declares the suspend widget-row operations: reads by user serial or by widget id, insert, delete
 * by user and widget id, and a position update by widget id.
 */
package app.data.latestapps.dao

import app.data.latestapps.dao.model.WidgetDetailsForDB

interface WidgetDao {
    suspend fun getWidgetsByUser(userSerial: Long): List<WidgetDetailsForDB>
    suspend fun getWidgetByWidgetId(widgetId: Int): WidgetDetailsForDB
    suspend fun getWidgetPositionsByUser(userSerial: Long): List<Int?>
    suspend fun insertWidget(widget: WidgetDetailsForDB)
    suspend fun deleteWidget(userSerial: Long, widgetId: Int)
    suspend fun updateWidgetPosition(widgetId: Int, position: Int)
}
