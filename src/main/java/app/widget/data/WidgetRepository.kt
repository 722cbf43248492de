/*
 * Saves widget rows for a user after the last stored position. getInstance keeps one repository,
 * so the DAO of the first call is kept and the DAO passed in later calls is ignored.
 */
package app.widget.data

import app.data.latestapps.dao.WidgetDao
import app.data.latestapps.dao.model.WidgetDetailsForDB

class WidgetRepository private constructor(@JvmField val dao: WidgetDao) {

    companion object {
        @Volatile
        private var instance: WidgetRepository? = null

        fun getInstance(dao: WidgetDao): WidgetRepository =
            instance ?: synchronized(this) {
                instance ?: WidgetRepository(dao).also { instance = it }
            }
    }

    @JvmField val widgetDao: WidgetDao = dao

    // a new widget goes after the user's last one
    suspend fun saveWidget(widget: WidgetDetailsForDB, userSerial: Long) {
        val positions = dao.getWidgetPositionsByUser(userSerial)
        // The last entry is taken as the highest: [0, 1, 2] gives 3 and an empty list gives 0. A
        // null last entry throws.
        widget.position = if (positions.isEmpty()) 0 else positions.last()!! + 1
        dao.insertWidget(widget)
    }
}
