package app.installedapp

import androidx.viewpager.widget.ViewPager
import com.nordatro.soltetec_launcher.main.MainActivity

// the home screen's pager and its all-apps page, under the names the page actions use
val MainActivity.viewPager: ViewPager
    get() = getViewPager()

val MainActivity.installedAppsPage: InstalledAppPage
    get() = getAllAppsPage()
