/*
 * Returns a callback that switches the pager to page 1 and expands the first visible row of the
 * all-apps list.
 */
package app.installedapp

import android.widget.ImageView
import com.nordatro.soltetec_launcher.R
import com.nordatro.soltetec_launcher.main.MainActivity

class ExpandFirstAppAction(private val fragment: InstalledAppPage) {
    fun run(): () -> Unit = {
        (fragment.activity as MainActivity).run {
            getViewPager().currentItem = 1
            val firstItem = getAllAppsPage().mLayoutManager.findFirstVisibleItemPosition()
            // If no row view is laid out at that position, the null result skips the click.
            getAllAppsPage().mLayoutManager.findViewByPosition(firstItem)?.findViewById<ImageView>(R.id.installedApp_IV_expandButton)?.let {
                // The click happens only while the button is unselected.
                if (!it.isSelected) it.performClick()
            }
        }
    }
}
