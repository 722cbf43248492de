/*
 * Sets up each home-screen test from cleared AppPrefs and an emptied database, with Play reported
 * as the installer. Tests install apps through the package manager and LauncherApps shadows, then
 * start MainActivity. After that they read its pages, rows and stored records. start() must come
 * before activity, page, shown or row, because activity reads the controller that start assigns.
 */
package com.nordatro.soltetec_launcher.main

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.IncrementalStatesInfo
import android.content.pm.LauncherActivityInfo
import android.content.pm.LauncherActivityInfoInternal
import android.content.pm.LauncherApps
import android.content.pm.PackageInfo
import android.os.Process
import android.os.UserHandle
import android.os.UserManager
import android.view.View
import app.data.latestapps.AppPrefs
import com.nordatro.soltetec_launcher.database.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter.from

// The home screen started as the manifest's launcher entry, on a device that reports Play as its installer.
@RunWith(RobolectricTestRunner::class)
abstract class HomeFixture {
    protected val ctx: Context = RuntimeEnvironment.getApplication()
    /**
     * The serial of the current user, passed together with the package name when stored records
     * are looked up.
     */
    protected val serial get() = (ctx.getSystemService(Context.USER_SERVICE) as UserManager).getSerialNumberForUser(Process.myUserHandle())
    protected val dao get() = AppDatabase.getInstance(ctx).appDetailDao
    /**
     * Only start() assigns this, so reading activity earlier throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var controller: ActivityController<MainActivity>
    protected val activity get() = controller.get()

    @Before
    fun playInstalled() {
        // With Play as the installer, MainActivity's market licence check passes.
        // withoutPlayAsInstallerTheLauncherShowsThePiracyScreen clears it again.
        ctx.packageManager.setInstallerPackageName(ctx.packageName, "com.android.vending")
        // AppPrefs is a singleton: its preferences outlive a test too
        AppPrefs.getInstance(ctx).prefs.edit().clear().commit()
        // Set right after the clear, so every test starts with this one preference true.
        AppPrefs.getInstance(ctx).setBooleanPref("SWIPE_MAIN_SCREEN_TUTORIAL_SHOWN_ONCE_PREFS", true)
        // the database outlives a test in this sandbox, as it outlives the app's restarts
        Thread { AppDatabase.getInstance(ctx).clearAllTables() }.apply { start(); join() }
    }

    /**
     * Registers the package and its activity, adds a MAIN/LAUNCHER intent filter, and adds a
     * LauncherActivityInfo for the current user to the LauncherApps shadow. The app is then
     * visible through both services.
     */
    protected fun installApp(pkg: String, label: String): ComponentName {
        val app = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label; sourceDir = "/tmp" }
        val info = ActivityInfo().apply { packageName = pkg; name = "$pkg.Main"; applicationInfo = app; nonLocalizedLabel = label; exported = true }
        shadowOf(ctx.packageManager).installPackage(PackageInfo().apply { packageName = pkg; applicationInfo = app })
        shadowOf(ctx.packageManager).addOrUpdateActivity(info)
        val component = ComponentName(pkg, "$pkg.Main")
        shadowOf(ctx.packageManager).addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        // Arguments are passed with their primitive classes so that the reflective lookup matches
        // a boolean, float and long constructor.
        val states = ReflectionHelpers.callConstructor(IncrementalStatesInfo::class.java,
            from(Boolean::class.javaPrimitiveType, false), from(Float::class.javaPrimitiveType, 1f), from(Long::class.javaPrimitiveType, 0L))
        val internal = ReflectionHelpers.callConstructor(LauncherActivityInfoInternal::class.java,
            from(ActivityInfo::class.java, info), from(IncrementalStatesInfo::class.java, states), from(UserHandle::class.java, Process.myUserHandle()))
        // LauncherActivityInfo is built by reflection from the internal info, which wraps the
        // ActivityInfo, its states and the current user.
        val launcherInfo = ReflectionHelpers.callConstructor(LauncherActivityInfo::class.java,
            from(Context::class.java, ctx), from(LauncherActivityInfoInternal::class.java, internal))
        shadowOf(ctx.getSystemService(LauncherApps::class.java)).addActivity(Process.myUserHandle(), launcherInfo)
        return component
    }

    protected fun start(): MainActivity {
        // setup runs the activity through create, start and resume, with the same MAIN/LAUNCHER
        // intent the system uses for a home screen.
        controller = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup()
        return activity
    }

    /**
     * In these tests page 0 holds the favourites and page 1 all apps.
     */
    protected fun page(i: Int) = activity.getPageFragment(i) as app.installedapp.InstalledAppPage
    protected fun shown(i: Int) = page(i).getAppsAdapter().items.map { it.packageName }
    protected fun row(i: Int, pos: Int): View {
        val rv = page(i).recyclerView!!
        // A RecyclerView only creates view holders after measure and layout. The 1080 by 4000
        // pixel box is tall enough for the few rows these tests use, so
        // findViewHolderForAdapterPosition finds them.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 4000)
        return rv.findViewHolderForAdapterPosition(pos)!!.itemView
    }
    /**
     * single() fails if this user has no stored record for the package, or more than one.
     */
    protected fun stored(pkg: String) = runBlocking { dao.getAppsByPackageAndUser(pkg, serial).single() }
}
