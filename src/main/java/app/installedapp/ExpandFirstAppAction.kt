package app.installedapp

import android.widget.ImageView
import com.nordatro.soltetec_launcher.R
import com.nordatro.soltetec_launcher.main.MainActivity
import app.installedapp.InstalledAppPage as InstalledAppsPage

class ExpandFirstAppAction(private val fragment: InstalledAppsPage) {
    fun run(): () -> Unit = {
        (fragment.activity as MainActivity).run {
            viewPager.currentItem = 1
            val firstItem = installedAppsPage.mLayoutManager.findFirstVisibleItemPosition()
            installedAppsPage.mLayoutManager.findViewByPosition(firstItem)?.findViewById<ImageView>(R.id.installedApp_IV_expandButton)?.let {
                if (!it.isSelected) it.performClick()
            }
        }
    }
}
