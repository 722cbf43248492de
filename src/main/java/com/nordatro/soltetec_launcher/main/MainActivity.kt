/*
 * Runs the launcher's home screen: a three-page ViewPager (favourite apps, all apps, widgets) with
 * one shared search bar, a settings dialog with seek-bar sub-dialogs, an icon-pack chooser, in-app
 * update prompts and the flow for adding widgets. onCreate builds all of this in a fixed order.
 * Many listener classes receive the activity and call back through its public getters and its
 * apply and set methods. Package events arrive through a LauncherApps callback and end in the view
 * model and repository, which keep app rows and icon files. Adding a widget runs allocate, bind,
 * configure and store, and each step that needs another activity is resumed in onActivityResult by
 * its request code.
 */
package com.nordatro.soltetec_launcher.main

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.ApplicationInfo
import android.content.pm.LauncherApps
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Process
import android.os.UserManager
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager

import com.github.javiersantos.piracychecker.PiracyChecker
import com.github.javiersantos.piracychecker.enums.InstallerID
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import app.data.latestapps.LatestAppsRepository
import com.nordatro.soltetec_launcher.R
import app.data.latestapps.AppPrefs
import com.nordatro.soltetec_launcher.database.AppDatabase
import app.data.latestapps.dao.model.AppDetailsForDB
import app.data.latestapps.dao.model.WidgetDetailsForDB
import com.nordatro.soltetec_launcher.debug.IconPackMarket
import com.nordatro.soltetec_launcher.iconpack.helper.IconPackHelper
import com.nordatro.soltetec_launcher.license.AnalyzeLicenseCallback
import com.nordatro.soltetec_launcher.license.MarketLicenseCallback
import app.installedapp.InstalledAppPage
import app.widget.transform.ZoomOutPageTransformer
import app.widget.data.WidgetRepository
import com.nordatro.soltetec_launcher.main.widget.display.WidgetDisplayFragment
import app.widget.host.LauncherWidgetHost
import app.widget.host.WidgetHostHolder
import app.widget.host.WidgetManagerHolder
import com.nordatro.soltetec_launcher.settings.lockhome.appstolockhide.SettingsAppsToTalleTorActivity
import com.nordatro.soltetec_launcher.tutorial.SwipeMainScreenTutorial

import kotlinx.coroutines.launch
import me.toptas.fancyshowcase.FancyShowCaseView

import app.common.log.DebugLog
import unnamed.MainMenuClickListener
import app.launcher.home.HomeViewModel
import app.launcher.home.ViewModelFactory
import app.launcher.home.StateSetters
import app.launcher.home.completeWidgetConfiguration
import app.launcher.home.PagerPageChangeListener
import app.launcher.home.SearchTextWatcher
import app.launcher.home.AppUpdateSuccessListener
import app.launcher.home.FlexibleUpdateSuccessListener
import app.launcher.home.LauncherAppsCallback
import app.launcher.home.IconPackDialogClickListener
import app.launcher.home.InstallStateListener
import app.launcher.home.OverlayTransparencySaveListener
import app.launcher.home.OverlayTransparencyCancelListener
import app.launcher.home.OverlayTransparencyDismissListener
import app.launcher.home.OverlayTransparencySeekListener
import app.launcher.home.OverlayTransparencyClickListener
import app.launcher.home.IconSizeSaveListener
import app.launcher.home.IconSizeCancelListener
import app.launcher.home.IconSizeDismissListener
import app.launcher.home.IconSizeSeekListener
import app.launcher.home.IconSizeClickListener
import app.launcher.home.AppNameSizeSaveListener
import app.launcher.home.AppNameSizeCancelListener
import app.launcher.home.AppNameSizeDismissListener
import app.launcher.home.AppNameSizeSeekListener
import app.launcher.home.AppNameSizeClickListener
import app.launcher.home.WidgetNameSizeSaveListener
import app.launcher.home.WidgetNameSizeCancelListener
import app.launcher.home.WidgetNameSizeDismissListener
import app.launcher.home.WidgetNameSizeSeekListener
import app.launcher.home.WidgetNameSizeClickListener
import app.launcher.home.IconPackSettingClickListener

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Also serves as InstalledAppPage.Callback, so the app pages report adapter changes and finished
 * list loads through onAdapterChanged and onListLoaded.
 */
class MainActivity : AppCompatActivity(), InstalledAppPage.Callback {

    /**
     * Companion state belongs to the class, not to one instance, so it lives for the whole process
     * and survives a recreated activity.
     */
    companion object {
        var filteringFav: Boolean = false
        var filteringAll: Boolean = false
        var filteringWidget: Boolean = false

        /**
         * Holds one flag per tab, indexed like currentTabPosition (0 favourites, 1 all apps, 2
         * widgets). arrayListOf copies the three Boolean values when the companion is initialised,
         * so filterCurrentTab reads and writes these list entries, not the vars above. The JvmName
         * gives Java callers the getter getIsFiltering.
         */
        @JvmStatic @get:JvmName("getIsFiltering")
        val isFiltering= arrayListOf(filteringFav, filteringAll, filteringWidget)
    }



    /**
     * Shared host from WidgetHostHolder. It listens from onCreate until onDestroy, hands out
     * widget ids and frees them.
     */
    private lateinit var widgetHost: LauncherWidgetHost
    /**
     * Binds allocated ids to providers and, in onActivityResult, reads a bound widget's provider
     * info back by its id.
     */
    private lateinit var widgetManager: AppWidgetManager

    private lateinit var viewPager: ViewPager
    private lateinit var viewModel: HomeViewModel
    private lateinit var sharedPrefs: AppPrefs

    /**
     * Receives each page's adapter from onAdapterChanged.
     */
    private lateinit var adapters: StateSetters

    /**
     * Initialised only on the first launch, when the tutorial is shown; setSwipeTutorialVisible
     * needs it to be set.
     */
    private lateinit var swipeMainScreenTutorial: SwipeMainScreenTutorial

    //LAUNCHER SETTINGS DIALOG
    private lateinit var launcherSettingsDialog: AlertDialog
    /**
     * Inflated once in onCreate, and the settings item fields below are looked up from this view.
     * setLauncherSettingsDialogView replaces only this reference and does not rewire those items
     * or the built dialog.
     */
    private lateinit var launcherSettingsDialogView: View

    //LAUNCHER SETTINGS DIALOG ITEMS
    private lateinit var settingsSoltetec: LinearLayout
    private lateinit var settingsAddWidget: LinearLayout
    private lateinit var settingsChangeWallpaper: LinearLayout
    private lateinit var settingsHomeScreenOverlayTransparency: LinearLayout
    private lateinit var settingsAppIconSize: LinearLayout
    private lateinit var settingsAppNameSize: LinearLayout
    private lateinit var settingsWidgetNameSize: LinearLayout
    private lateinit var settingsRefresh: LinearLayout
    private lateinit var settingsIconPack: LinearLayout


    /**
     * Custom title view for the settings dialog; onCreate sets its label.
     */
    private lateinit var customDialogTitle: View


    //overlay transparency dialog
    private lateinit var overlayTransparencyDialogView: View
    private lateinit var overlayTransparencyDialog: AlertDialog
    /**
     * Each of the four seek-bar dialogs inflates its own copy of the same seek-bar layout, so one
     * dialog's bar and value fields never point at another dialog's views.
     */
    private lateinit var overlayTransparencySeekBar: SeekBar

    private lateinit var overlayTransparencyValue: TextView

    //icon size dialog
    private lateinit var resizeAppIconDialogView: View
    private lateinit var resizeAppIconDialog: AlertDialog
    private lateinit var resizeAppIconSeekBar: SeekBar

    private lateinit var resizeAppIconValue: TextView

    //app name dialog
    private lateinit var resizeAppNameDialogView: View
    private lateinit var resizeAppNameDialog: AlertDialog
    private lateinit var resizeAppNameSeekBar: SeekBar

    private lateinit var resizeAppNameValue: TextView

    //widget name dialog
    private lateinit var resizeWidgetNameDialogView: View
    private lateinit var resizeWidgetNameDialog: AlertDialog
    private lateinit var resizeWidgetNameSeekBar: SeekBar

    private lateinit var resizeWidgetNameValue: TextView

    private lateinit var iconPackHelper: IconPackHelper
    private lateinit var chooseIconPackDialog: AlertDialog
    /**
     * Position of the stored pack in iconPackPackages, or -1 when that pack is not in the list; it
     * is passed as the chooser's checked item.
     */
    private var selectedIconPackIndex = 0

    /**
     * Both first-time dialogs are built once in onCreate and only shown by the show methods, so
     * those methods must run after onCreate.
     */
    private lateinit var firstTimeFavAppDialog: AlertDialog
    private lateinit var firstTimeWidgetDialog: AlertDialog
    private lateinit var appUpdateManager: AppUpdateManager
    /**
     * Created in checkForAppUpdate. unregisterUpdateListener removes it after a downloaded update,
     * after a failed flow start and in onDestroy.
     */
    private lateinit var installStateUpdatedListener: InstallStateUpdatedListener
    /**
     * Kept so that onDestroy unregisters the same instance onCreate registered.
     */
    private lateinit var launcherAppsCallback: LauncherAppsCallback
    //SEARCH NUANCE
    //holds all the search queries. this list only save the search query and does not
    //have anything to do with the adapter's filtered list
    private var favSearchQuery = ""
    private var allAppsSearchQuery = ""
    private var widgetSearchQuery = ""

    /**
     * One search query per tab, indexed by tab position. The three Strings above are copied in as
     * empty strings and are only read here, so any stored query lives in this list, which
     * getSearchQueries exposes. currentTabPosition indexes it and starts at 1, matching the
     * pager's first page.
     */
    private val searchQueries = arrayListOf(favSearchQuery, allAppsSearchQuery, widgetSearchQuery)

    /*
    * 0 => Fav page
    * 1 => All apps page
    * 2 => Widget page
    * */
    private var currentTabPosition = 1


    // id allocated for the widget that is being bound
    private var pendingWidgetId = -1

    /**
     * Parallel lists filled by createIconPackDialog: label i is what the chooser shows, and
     * package i is the value behind it.
     */
    private val iconPackPackages = ArrayList<CharSequence>()
    private val iconPackLabels = ArrayList<CharSequence>()
    /**
     * The pack name read from preferences the last time createIconPackDialog ran.
     */
    private var chosenIconPack = ""


    /**
     * Offers a restart for a downloaded flexible update. The snackbar stays until the user acts on
     * it or dismisses it, and its action calls completeUpdate to install. The install-state
     * listener is unregistered right after the snackbar is shown.
     */
    fun showUpdateSnackbar() {
        Snackbar.make(findViewById<FrameLayout>(R.id.mainActivity_FL_root), getString(R.string.update_downloaded), Snackbar.LENGTH_INDEFINITE)
            .apply {
                setAction(R.string.restart) {
                    appUpdateManager.completeUpdate()
                }

                setActionTextColor(resources.getColor(R.color.colorAccent))

                show()
            }

        unregisterUpdateListener()
    }


    /**
     * Setup order matters. Prefs come first because the license checks and icon pack loading read
     * them. The settings item views are found before the init dialog calls that attach click
     * listeners to them. The view model exists before any page or callback can reach it through
     * getViewModel.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.main_activity)


        supportActionBar?.hide()


        sharedPrefs = AppPrefs.getInstance(this)


        // Each license check stores its result in the launcher's preferences under its own key and
        // reports to its own callback class.
        PiracyChecker(this)
            .enableInstallerId(InstallerID.GOOGLE_PLAY)
            .saveResultToSharedPreferences(sharedPrefs.prefs, "market_license")
            .callback(MarketLicenseCallback(this))
            .start()


        // This check looks for a debuggable build but has the emulator check turned off.
        PiracyChecker(this)
            .enableEmulatorCheck(false)
            .enableDebugCheck()
            .saveResultToSharedPreferences(sharedPrefs.prefs, "analyze_license")
            .callback(AnalyzeLicenseCallback(this))
            .start()


        // Must run here, before onResume calls checkPendingUpdate on the appUpdateManager created
        // by this call.
        checkForAppUpdate()



        widgetHost = WidgetHostHolder.getInstance(this)
        widgetManager = WidgetManagerHolder.getInstance(this)
        // Paired with stopListening in onDestroy; while listening, the host receives updates for
        // its bound widgets.
        widgetHost.startListening()



        val database = AppDatabase.getInstance(this)
        val appRepository = LatestAppsRepository.getInstance(database.getAppDetailDao())
        val widgetRepository = WidgetRepository.getInstance(AppDatabase.getInstance(this).getWidgetDetailDao())
        val userManager = getSystemService(Context.USER_SERVICE) as UserManager
        val launcherApps = getSystemService(Context.LAUNCHER_APPS_SERVICE) as LauncherApps

        // The factory gets the application context, not the activity. ViewModelProviders returns
        // the same HomeViewModel across configuration changes of this activity.
        viewModel = ViewModelProviders.of(
            this,
            ViewModelFactory(applicationContext, appRepository, widgetRepository, userManager, launcherApps, packageManager)
        ).get(HomeViewModel::class.java)

        adapters = StateSetters()

        viewPager = findViewById(R.id.mainActivity_VP)


        viewPager.setPageTransformer(true, ZoomOutPageTransformer())
        viewPager.adapter = MainPagerAdapter(supportFragmentManager)
        // The pager opens on the all-apps page, index 1. An offscreen limit of 2 around the middle
        // page keeps all three pages attached once they are created, so getPageFragment can keep
        // finding them by tag.
        viewPager.currentItem = 1
        viewPager.offscreenPageLimit = 2
        viewPager.addOnPageChangeListener(PagerPageChangeListener(this))


        //SETTINGS DIALOG INIT
        launcherSettingsDialogView =
                layoutInflater.inflate(R.layout.launcher_main_settings_dialog, null)


        settingsSoltetec = launcherSettingsDialogView.findViewById(R.id.mainActivitySettingsDialog_soltetec)
        settingsAddWidget = launcherSettingsDialogView.findViewById(R.id.mainActivitySettingsDialog_addWidget)
        settingsChangeWallpaper = launcherSettingsDialogView.findViewById(R.id.mainActivitySettingsDialog_changeWallpaper)
        settingsHomeScreenOverlayTransparency = launcherSettingsDialogView.findViewById(R.id.mainActivitySettingsDialog_homeScreenOverlayTransparency)
        settingsAppIconSize = launcherSettingsDialogView.findViewById(R.id.mainActivitySettingsDialog_appIconSize)
        settingsAppNameSize = launcherSettingsDialogView.findViewById(R.id.mainActivitySettingsDialog_appNameSize)
        settingsWidgetNameSize = launcherSettingsDialogView.findViewById(R.id.mainActivitySettingsDialog_widgetNameSize)
        settingsRefresh = launcherSettingsDialogView.findViewById(R.id.mainActivitySettingsDialog_refresh)
        settingsIconPack = launcherSettingsDialogView.findViewById(R.id.mainActivitySettingsDialog_iconPack)

        // MainMenuClickListener's first argument picks the action; these four items use 0, 1, 2
        // and 3.
        settingsSoltetec.setOnClickListener {
            MainMenuClickListener(0, this).onClick(it)
        }

        settingsAddWidget.setOnClickListener {
            MainMenuClickListener(1, this).onClick(it)
        }

        settingsChangeWallpaper.setOnClickListener {
            MainMenuClickListener(2, this).onClick(it)
        }

        // These calls need the settings item views found above, because each one attaches a click
        // listener to one of those views; initIconPackSettings also needs sharedPrefs.
        initOverlayTransparencyDialog()
        initResizeAppIconDialog()
        initResizeAppNameDialog()
        initResizeWidgetNameDialog()
        initIconPackSettings()

        settingsRefresh.setOnClickListener {
            MainMenuClickListener(3, this).onClick(it)
        }



        customDialogTitle = layoutInflater.inflate(R.layout.launcher_main_settings_dialog_title, null)
        val dialogTitleLabel = customDialogTitle.findViewById<TextView>(R.id.dialogTitle_TV_label)
        dialogTitleLabel.text = getString(R.string.settings)


        // The settings dialog is only built here. The settings button below shows it, and
        // dismissSettingsDialog cancels it.
        AlertDialog.Builder(this).apply {

            setCustomTitle(customDialogTitle)

            setView(launcherSettingsDialogView)

        }.also {
            launcherSettingsDialog = it.create()
        }



        createFirstTimeFavAppDialog()
        createFirstTimeWidgetDialog()


        setupSearchListener()

        findViewById<LinearLayout>(R.id.mainActivity_LL_settings).setOnClickListener {
            launcherSettingsDialog.show()
        }

        // The callback instance is kept in launcherAppsCallback so onDestroy can unregister the
        // same object.
        launcherApps.registerCallback(
            LauncherAppsCallback(
                this
            ).also { launcherAppsCallback = it }
        )


        // The flag is written before the tutorial is shown, so the tutorial appears once even if
        // the user leaves partway through.
        if (!sharedPrefs.getBooleanPref("SWIPE_MAIN_SCREEN_TUTORIAL_SHOWN_ONCE_PREFS")) {
            sharedPrefs.setBooleanPref("SWIPE_MAIN_SCREEN_TUTORIAL_SHOWN_ONCE_PREFS", true)
            // Four numbered targets are set. The first allows only a right swipe and the second
            // only a left swipe; both are anchored on the same fake view. The search bar and
            // settings targets allow neither swipe.
            swipeMainScreenTutorial = SwipeMainScreenTutorial(this, viewPager)

            swipeMainScreenTutorial.apply {
                swipeLeftTarget =
                        createTarget(
                            mContext, mContext.findViewById(R.id.mainActivity_fakeView),
                            "1. ${mContext.getString(R.string.tutorial_swipeLeftWidget)}",
                            shouldSwipeRight = true,
                            shouldSwipeLeft = false
                        )

                swipeRightTarget =
                        createTarget(
                            mContext,
                            mContext.findViewById(R.id.mainActivity_fakeView),
                            "2. ${mContext.getString(R.string.tutorial_swipeRightFavApp)}",
                            shouldSwipeRight = false,
                            shouldSwipeLeft = true
                        )

                searchTarget =
                        createTarget(
                            mContext,
                            mContext.findViewById<EditText>(R.id.mainActivity_SV_searchBar),
                            "3. ${mContext.getString(R.string.tutorial_search)}",
                            shouldSwipeRight = false,
                            shouldSwipeLeft = false
                        )

                settingsTarget =
                        createTarget(
                            mContext,
                            mContext.findViewById<LinearLayout>(R.id.mainActivity_LL_settings),
                            "4. ${mContext.getString(R.string.tutorial_settings)}",
                            shouldSwipeRight = false,
                            shouldSwipeLeft = false
                        )
            }

            // Runs after all four targets are assigned, because showing the tutorial first builds
            // its queue from them.
            setSwipeTutorialVisible(true)
        }

        // Applies the stored overlay percentage as soon as the screen is built, read through
        // getIntPrefOr30.
        setOverlayTransparency(sharedPrefs.getIntPrefOr30("OVERLAY_TRANSPARENCY_PREFS"))
    }

    /**
     * Each handled item returns true, and unknown ids fall through to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId) {
            R.id.action_clearHost -> {
                // deleteHost removes this host together with every widget id it has allocated.
                widgetHost.deleteHost()

                true
            }

            R.id.action_goTalleTor -> {
                startActivity(Intent(this, SettingsAppsToTalleTorActivity::class.java))

                true
            }

            R.id.action_searchIconPack -> {

                startActivity(Intent(this, IconPackMarket::class.java))
                true

            }

            R.id.action_searchNonExistApp -> {
                // reloadAllAppLists is a suspend function, so it runs in lifecycleScope and is
                // cancelled if the activity is destroyed.
                lifecycleScope.launch {
                    reloadAllAppLists()
                }

                true
            }

            else -> {

                super.onOptionsItemSelected(item)
            }
        }
    }




    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Collects icon packs answering two launcher theme intent actions, builds the chooser's
     * parallel label and package lists, and creates the dialog without showing it;
     * getChooseIconPackDialog exposes it. The first two entries are fixed, so installed packs
     * start at index 2.
     */
    fun createIconPackDialog() {
        //icon pack dialog
        val themes = iconPackHelper.packageManager.queryIntentActivities(Intent("com.orhanobut.logger.THEMES"), PackageManager.GET_META_DATA)
        val adwLauncherThemes = iconPackHelper.packageManager.queryIntentActivities(Intent("org.adw.launcher.THEMES"), PackageManager.GET_META_DATA)
        // Results of both queries are merged. A pack that answers both actions still gives one
        // entry, because iconPacks is keyed by package name.
        themes.addAll(adwLauncherThemes)

        for (info in themes) {
            val packageName = info.activityInfo.packageName
            // A package removed between the query and this lookup throws NameNotFoundException. It
            // is logged and skipped, and any earlier entry for it stays in iconPacks.
            try {
                val applicationInfo = iconPackHelper.packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
                val label = iconPackHelper.packageManager.getApplicationLabel(applicationInfo).toString()
                iconPackHelper.iconPacks[packageName] = label
            } catch (e: PackageManager.NameNotFoundException) {
                DebugLog.log("Unable to found package $packageName$e")
            }
        }

        // Cleared so that repeated calls rebuild the lists instead of adding duplicates; iconPacks
        // itself is not cleared here.
        iconPackLabels.clear()
        iconPackPackages.clear()


        //add download icon pack button
        iconPackLabels.add("Download icon packs")
        // Index 0. Each label is added together with its package value, so the two lists stay
        // aligned.
        iconPackPackages.add("icon packs")


        //add system icon button
        iconPackLabels.add("System icons")
        // Index 1, whose package value is default.
        iconPackPackages.add("default")



        //add other icon packs
        for (key in iconPackHelper.iconPacks.keys) {
            // Entries follow the map's key order, and the cast expects every stored label to be
            // non-null.
            iconPackLabels.add(iconPackHelper.iconPacks[key] as CharSequence)
            iconPackPackages.add(key)
        }


        //load icon pack preferences
        chosenIconPack = sharedPrefs.getStringPref("CHOOSEN_ICON_PACK_PREFS")
        // indexOf returns -1 when the stored value is missing, and the dialog then shows no item
        // checked. For example, a stored value of default gives 1.
        selectedIconPackIndex = iconPackPackages.indexOf(chosenIconPack)



        // Clicks are handled by IconPackDialogClickListener, which gets the activity and can read
        // the package behind a position through getIconPackPackages.
        AlertDialog.Builder(this)
            .setSingleChoiceItems(iconPackLabels.toTypedArray(), selectedIconPackIndex, IconPackDialogClickListener(this))
            .also { chooseIconPackDialog = it.create() }
            .also {
                // Gravity is set on the created dialog's window, so the chooser opens at the
                // bottom of the screen.
                chooseIconPackDialog.window?.setGravity(Gravity.BOTTOM)

            }
    }

    /**
     * Called for newly added packages. A package without a launcher activity adds nothing, because
     * addLaunchableApp first checks for a launch intent.
     */
    suspend fun onAppInstalled(packageName: String) {
        addLaunchableApp(packageName)

        DebugLog.log("NEW APP INSTALLED : $packageName")
    }

    /**
     * Deletes the stored icon, then deletes the package's rows for the current user, matched by
     * that user's serial number; rows of other profiles stay.
     */
    suspend fun onAppRemoved(packageName: String) {
        val user = Process.myUserHandle()
        val userManager = getSystemService(Context.USER_SERVICE) as UserManager
        val serial = userManager.getSerialNumberForUser(user)

        viewModel.removeAppIcon(packageName)
        viewModel.appRepository.appDetailDao.removeAppFromAllList(packageName, serial)
        DebugLog.log("APP REMOVED SUCCESSFULLY: $packageName")
    }

    /**
     * Turns a percentage from 0 to 100 into black whose alpha is that share of 255, then paints
     * the root view and the status bar with it. For example, 30 gives 76.5, which rounds to 77,
     * hex 4d, giving #4d000000. 5 gives 12.75, which rounds to 13, hex d, padded to 0d.
     */
    fun setOverlayTransparency(percentage: Int) {
        val alphaValue = Math.round(percentage / 100f * 255)
        val hexaValue = Integer.toHexString(alphaValue).run {
            if (this.length < 2) "0$this"
            else this
        }

        val stringColor = StringBuilder(hexaValue).run {
            // Inserting at position 2 needs the alpha to be exactly two hex digits, which holds
            // for inputs from 0 to 100 (at most ff). The six zeros are the RGB part, so the result
            // is ARGB black.
            insert(2, "000000")
            toString()
        }
        val colorWithAlpha = Color.parseColor("#$stringColor")

        findViewById<FrameLayout>(R.id.mainActivity_FL_root).setBackgroundColor(colorWithAlpha)
        window.statusBarColor = colorWithAlpha


    }

    /**
     * SearchTextWatcher receives the activity and can reach filterCurrentTab and getSearchQueries
     * through it.
     */
    fun setupSearchListener() {
        findViewById<EditText>(R.id.mainActivity_SV_searchBar).addTextChangedListener(SearchTextWatcher(this))
    }

    /**
     * IN APP UPDATE
     * */

    fun checkForAppUpdate() {
        // Creates the update manager, asks Play for update info and passes a successful answer to
        // AppUpdateSuccessListener. The install-state listener is only created here; this method
        // does not register it.
        appUpdateManager = AppUpdateManagerFactory.create(this)

        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        installStateUpdatedListener = InstallStateListener(this)


        appUpdateInfoTask.addOnSuccessListener(AppUpdateSuccessListener(this))
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so FlexibleUpdateSuccessListener checks the update state each time
        // the home screen comes back.
        checkPendingUpdate()

    }

    fun checkPendingUpdate() {
        appUpdateManager
            .appUpdateInfo
            .addOnSuccessListener(FlexibleUpdateSuccessListener(this))
    }

    fun showFirstTimeFavAppDialog() {
        firstTimeFavAppDialog.show()
    }

    fun createFirstTimeFavAppDialog() {
        firstTimeFavAppDialog = AlertDialog.Builder(this).apply {
            setMessage(getString(R.string.first_time_fav_app))


            // The only button just dismisses, and the same dialog object is reused for every show
            // call.
            setPositiveButton(R.string.yes) { dialog, _ -> dialog.dismiss() }
        }.create()
    }

    fun showFirstTimeWidgetDialog() {
        firstTimeWidgetDialog.show()
    }

    fun createFirstTimeWidgetDialog() {
        firstTimeWidgetDialog = AlertDialog.Builder(this).apply {
            setMessage(getString(R.string.first_time_widget_dialog))
            setPositiveButton(R.string.yes) { dialog, _ -> dialog.dismiss() }
        }.create()

    }

    fun dismissSettingsDialog() {
        launcherSettingsDialog.cancel()
    }

    /**
     * These setters replace only the stored reference; dialogs that are already built keep the
     * view they were created with.
     */
    fun setLauncherSettingsDialogView(v: View) {
        launcherSettingsDialogView = v
    }

    fun setOverlayTransparencyDialogView(v: View) {
        overlayTransparencyDialogView = v
    }


    fun setResizeAppIconDialogView(v: View) {
        resizeAppIconDialogView = v
    }

    fun setResizeAppNameDialogView(v: View) {
        resizeAppNameDialogView = v


    }

    fun setResizeWidgetNameDialogView(v: View) {
        resizeWidgetNameDialogView = v
    }

    /**
     * Builds the overlay dialog around a fresh seek-bar layout and wires save, cancel, dismiss,
     * seek and open listeners that each get the activity. It must run after
     * settingsHomeScreenOverlayTransparency is found, because the open listener is attached to
     * that view.
     */
    fun initOverlayTransparencyDialog() {
        overlayTransparencyDialogView = layoutInflater.inflate(R.layout.settings_launcher_dialog_seekbar, null)

        overlayTransparencySeekBar = overlayTransparencyDialogView.findViewById(R.id.settingsLauncherSeekbar_SB)
        overlayTransparencyValue = overlayTransparencyDialogView.findViewById(R.id.settingsLauncherSeekbar_seekbarValue)

        val builder = AlertDialog.Builder(this, R.style.NoDim).apply {
            setView(overlayTransparencyDialogView)
            setPositiveButton(R.string.apply, OverlayTransparencySaveListener(this@MainActivity))
            setOnCancelListener(OverlayTransparencyCancelListener(this@MainActivity))
            setOnDismissListener(OverlayTransparencyDismissListener(this@MainActivity))
        }
        overlayTransparencyDialog = builder.create()

        overlayTransparencySeekBar.setOnSeekBarChangeListener(OverlayTransparencySeekListener(this))


        // The window is set to the bottom after create, so the dialog opens at the bottom of the
        // screen.
        overlayTransparencyDialog.window?.setGravity(Gravity.BOTTOM)

        settingsHomeScreenOverlayTransparency.setOnClickListener(OverlayTransparencyClickListener(this))
    }

    /**
     * Built the same way as the overlay dialog, but with the icon size listeners and its own
     * inflation of the seek-bar layout; it needs settingsAppIconSize to be set.
     */
    fun initResizeAppIconDialog() {
        resizeAppIconDialogView = layoutInflater.inflate(R.layout.settings_launcher_dialog_seekbar, null)

        resizeAppIconSeekBar = resizeAppIconDialogView.findViewById(R.id.settingsLauncherSeekbar_SB)
        resizeAppIconValue = resizeAppIconDialogView.findViewById(R.id.settingsLauncherSeekbar_seekbarValue)

        val builder = AlertDialog.Builder(this, R.style.NoDim).apply {
            setView(resizeAppIconDialogView)
            setPositiveButton(R.string.apply, IconSizeSaveListener(this@MainActivity))
            setOnCancelListener(IconSizeCancelListener(this@MainActivity))
            setOnDismissListener(IconSizeDismissListener(this@MainActivity))
        }
        resizeAppIconDialog = builder.create()

        resizeAppIconSeekBar.setOnSeekBarChangeListener(IconSizeSeekListener(this))


        resizeAppIconDialog.window?.setGravity(Gravity.BOTTOM)

        settingsAppIconSize.setOnClickListener(IconSizeClickListener(this))
    }

    /**
     * Same construction as the other seek-bar dialogs, wired to the app name size listeners and to
     * settingsAppNameSize.
     */
    fun initResizeAppNameDialog() {
        resizeAppNameDialogView = layoutInflater.inflate(R.layout.settings_launcher_dialog_seekbar, null)

        resizeAppNameSeekBar = resizeAppNameDialogView.findViewById(R.id.settingsLauncherSeekbar_SB)
        resizeAppNameValue = resizeAppNameDialogView.findViewById(R.id.settingsLauncherSeekbar_seekbarValue)

        val builder = AlertDialog.Builder(this, R.style.NoDim).apply {
            setView(resizeAppNameDialogView)
            setPositiveButton(R.string.apply, AppNameSizeSaveListener(this@MainActivity))
            setOnCancelListener(AppNameSizeCancelListener(this@MainActivity))
            setOnDismissListener(AppNameSizeDismissListener(this@MainActivity))
        }
        resizeAppNameDialog = builder.create()

        resizeAppNameSeekBar.setOnSeekBarChangeListener(AppNameSizeSeekListener(this))


        resizeAppNameDialog.window?.setGravity(Gravity.BOTTOM)

        settingsAppNameSize.setOnClickListener(AppNameSizeClickListener(this))
    }

    /**
     * Same construction again, wired to the widget name size listeners and to
     * settingsWidgetNameSize.
     */
    fun initResizeWidgetNameDialog() {
        resizeWidgetNameDialogView = layoutInflater.inflate(R.layout.settings_launcher_dialog_seekbar, null)

        resizeWidgetNameSeekBar = resizeWidgetNameDialogView.findViewById(R.id.settingsLauncherSeekbar_SB)
        resizeWidgetNameValue = resizeWidgetNameDialogView.findViewById(R.id.settingsLauncherSeekbar_seekbarValue)

        val builder = AlertDialog.Builder(this, R.style.NoDim).apply {
            setView(resizeWidgetNameDialogView)
            setPositiveButton(R.string.apply, WidgetNameSizeSaveListener(this@MainActivity))
            setOnCancelListener(WidgetNameSizeCancelListener(this@MainActivity))
            setOnDismissListener(WidgetNameSizeDismissListener(this@MainActivity))
        }
        resizeWidgetNameDialog = builder.create()

        resizeWidgetNameSeekBar.setOnSeekBarChangeListener(WidgetNameSizeSeekListener(this))


        resizeWidgetNameDialog.window?.setGravity(Gravity.BOTTOM)

        settingsWidgetNameSize.setOnClickListener(WidgetNameSizeClickListener(this))
    }

    /**
     * Needs sharedPrefs and settingsIconPack to be set. The helper created here is the one
     * addLaunchableApp and reloadAllAppLists draw icons with.
     */
    fun initIconPackSettings() {
        iconPackHelper = IconPackHelper(this)
        // the pack chosen before this start; the lists' reload after a package change draws with it
        iconPackHelper.loadIconPack(sharedPrefs.getStringPref("CHOOSEN_ICON_PACK_PREFS").toString())

        settingsIconPack.setOnClickListener(IconPackSettingClickListener(this))
    }

    /**
     * Adds one app row for a package that has a launch intent: draws the icon with the chosen
     * pack, saves it through the view model and passes the row to the repository. A package
     * without a launch intent returns at once and adds nothing.
     */
    suspend fun addLaunchableApp(packageName: String) {
        packageManager.getLaunchIntentForPackage(packageName)?.let { launchIntent ->
            val activityName = launchIntent.component!!.className

            // The row is tied to the current user through that user's serial number.
            val user = Process.myUserHandle()
            val userManager =
                    getSystemService(Context.USER_SERVICE) as UserManager
            val userSerial = userManager.getSerialNumberForUser(user)

            val chosenIconPackName =
                    sharedPrefs.getStringPref("CHOOSEN_ICON_PACK_PREFS")
            // The stored pack is reloaded on every call, so an app added after the choice changed
            // gets the current pack.
            iconPackHelper.loadIconPack(chosenIconPackName.toString())

            val componentName = ComponentName(packageName, activityName)
            // getIcon must return an icon here; a null throws before anything is stored.
            val icon = iconPackHelper.getIcon(componentName, user)!!

            val bitmap = drawableToBitmap(icon)


            // The path saveAppIcon returns is what the row stores as the icon location.
            val iconPath = viewModel.saveAppIcon(packageName, bitmap)

            packageManager.getApplicationInfo(packageName, 0).also {

                val label = packageManager.getApplicationLabel(it).toString()

                // Only apps whose FLAG_SYSTEM bit is clear may be locked; a preinstalled app with
                // that bit set gets false.
                val isAppAllowedToBeLocked = (it.flags and ApplicationInfo.FLAG_SYSTEM) == 0



                val app = AppDetailsForDB(0, label, packageName, activityName, iconPath, 0,
                0, userSerial, false, false, isAppAllowedToBeLocked, false, false)

                viewModel.appRepository.buildLatestAppsDetails(app)
            }
        }
    }

    /**
     * Returns a BitmapDrawable's own bitmap without drawing it again. Any other drawable is drawn
     * onto a new ARGB bitmap of its intrinsic size. A drawable with no intrinsic size, which
     * reports -1 as a ColorDrawable does, gets a 1 by 1 bitmap.
     */
    private fun drawableToBitmap(drawable: Drawable): Bitmap {
        return if (drawable is BitmapDrawable && drawable.bitmap != null) {
            drawable.bitmap

        } else {
            val bitmap: Bitmap = if (drawable.intrinsicWidth <= 0 || drawable.intrinsicHeight <= 0) {
                Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
            } else Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )

            val canvas = Canvas(bitmap)
            // Bounds are set to the full canvas so the drawable fills the bitmap and does not draw
            // at whatever bounds it had before.
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            bitmap

        }
    }

    /**
     * For each package that becomes unavailable, sets the SD card state of its stored row to true.
     * This happens only when the current user has exactly one row for the package; with no rows or
     * several rows nothing changes.
     */
    suspend fun handleUnavailableApps(packages: Array<String>, replacing: Boolean) {
        val userManager = getSystemService(Context.USER_SERVICE) as UserManager
        val currentUser = Process.myUserHandle()
        val currentUserSerial = userManager.getSerialNumberForUser(currentUser)

        packages.forEach { pkgName ->
            DebugLog.log("NEW APP MOUNTED: $pkgName")
            val appList = viewModel.getAppsByPackage(pkgName, currentUserSerial)
            if (appList.isNotEmpty() && appList.size <= 1) viewModel.updateSdCardState(appList[0].id, true)
        }
    }

    /**
     * For each package that becomes available: with no stored row, the app is added as new; with
     * exactly one row, its SD card state goes back to false; with several rows, nothing changes.
     */
    suspend fun handleAvailableApps(packages: Array<String>, replacing: Boolean) {
        val userManager = getSystemService(Context.USER_SERVICE) as UserManager
        val currentUser = Process.myUserHandle()
        val currentUserSerial = userManager.getSerialNumberForUser(currentUser)

        packages.forEach { pkgName ->
            DebugLog.log("NEW APP MOUNTED: $pkgName")
            val appList = viewModel.getAppsByPackage(pkgName, currentUserSerial)
            if (appList.isEmpty()) {
                DebugLog.log("APP ON SD BEFORE LAUNCHER INSTALLED")
                addLaunchableApp(pkgName)
            } else if (appList.size <= 1) {
                viewModel.updateSdCardState(appList[0].id, false)
            }
        }
    }

    /**
     * true builds the showcase queue from the targets and shows it, and false dismisses the
     * tutorial. Both paths need swipeMainScreenTutorial, which onCreate sets only on the first
     * run.
     */
    fun setSwipeTutorialVisible(show: Boolean) {
        if (show) {
            swipeMainScreenTutorial.prepareQueue()
            swipeMainScreenTutorial.mQueue.show()
        }else {
            swipeMainScreenTutorial.dismiss()
        }
    }

    /*
    * ADD WIDGET NUANCE
    * */

    fun addWidgetFromPicker(widgetInfo: AppWidgetProviderInfo) {
        // The id is kept in pendingWidgetId, which starts at -1, so onActivityResult can free it
        // when the bind or configure screen returns no data. Binding without asking succeeds only
        // if the user has already allowed it; otherwise the system bind screen starts with request
        // code 894.
        pendingWidgetId = widgetHost.allocateAppWidgetId()

        val user = Process.myUserHandle()
        val allowedToBind = widgetManager.bindAppWidgetIdIfAllowed(pendingWidgetId, user, widgetInfo.provider, null)


        if (!allowedToBind) {
            DebugLog.log("Binding not allowed. show permission dialog")

            Intent("android.appwidget.action.APPWIDGET_BIND").apply {
                putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, pendingWidgetId)
                putExtra(AppWidgetManager.EXTRA_APPWIDGET_PROVIDER, widgetInfo.provider)

                // The profile and category extras tell the bind screen which user's provider is
                // meant and that the widget is for the home screen.
                putExtra("appWidgetProviderProfile", widgetInfo.profile)

                putExtra("appWidgetCategory", AppWidgetProviderInfo.WIDGET_CATEGORY_HOME_SCREEN)
            }.also {
                startActivityForResult(it, 894)
            }
        }else {
            DebugLog.log("Binding allowed. Configuring ...")
            configureWidget(pendingWidgetId, widgetInfo)
        }


    }

    /**
     * A widget with a configure activity is stored only after that activity reports success, as
     * request 38, or as 89 when the host starts it. A widget without one is stored at once.
     */
    fun configureWidget(widgetId: Int, info: AppWidgetProviderInfo) {
        if (info.configure != null) {
            DebugLog.log("Launching configuration activity ...")

            Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).apply {
                component = info.configure
                putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
            }.also {
                try {
                    startActivityForResult(it, 38)

                }catch (e: SecurityException) {
                    DebugLog.log("Configuring edgy widget")
                    val bundle = Bundle().apply {
                        this.putInt(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
                    }

                    widgetHost.startAppWidgetConfigureActivityForResult(this,widgetId,0, 89, bundle)

                }
            }

        }else {
            DebugLog.log("No need configuration activity ...")

            addWidget(widgetId, info)
        }
    }

    /**
     * Stores a bound widget. The provider app's label, the widget's own label and the current
     * user's serial go into a new row, and completeWidgetConfiguration finishes the work in
     * lifecycleScope.
     */
    fun addWidget(widgetId: Int, info: AppWidgetProviderInfo) {
        val packageName = info.provider.packageName
        val pkgLabel = packageManager.getApplicationInfo(packageName, 0).let {
            packageManager.getApplicationLabel(it).toString()
        }
        val label = info.loadLabel(packageManager).toString()
        val user = Process.myUserHandle()
        val userManager = getSystemService(Context.USER_SERVICE) as UserManager
        val serial = userManager.getSerialNumberForUser(user)


        val widget = WidgetDetailsForDB(0, widgetId, pkgLabel, label, serial, 0, 0, 0, 0, 0)
        lifecycleScope.launch {
            completeWidgetConfiguration(widget, serial)
        }
    }

    /**
     * Redraws every stored app icon of the current user with the current icon pack, overwriting
     * each package's PNG, then tells both app page adapters to rebind, favourites first.
     */
    suspend fun reloadAllAppLists() {
        val userManager = getSystemService(Context.USER_SERVICE) as UserManager
        val currentUser = Process.myUserHandle()
        val userSerial = userManager.getSerialNumberForUser(currentUser)

        viewModel.getApps(userSerial).forEach{
            val userHandle = Process.myUserHandle()
            // Each stored row supplies its component, and the icon for it must be non-null.
            val drawable = iconPackHelper.getIcon(it.getComponentName(), userHandle)!!
            val bitmap = drawableToBitmap(drawable)
            // The file is named after the package, so rows that share a package write to the same
            // file.
            saveIconToFile(it.packageName, bitmap)
        }

        getFavAppsPage().getAppsAdapter().apply {
            notifyDataSetChanged()
        }

        getAllAppsPage().getAppsAdapter().apply {
            notifyDataSetChanged()
        }
    }

    /**
     * Writes the bitmap as a PNG named after the package into the private directory from getDir,
     * replacing any earlier file, and returns its absolute path. PNG is lossless, so the quality
     * of 100 does not change the output. On an IOException the partial file is deleted, but the
     * path is still returned.
     */
    fun saveIconToFile(packageName: String, bitmap: Bitmap): String {
        // initialize a new file instance to save bitmap object
        val dir = getDir("app_icon", Context.MODE_PRIVATE)

        val file = File(dir, "$packageName.png")


        // compress the bitmap object and save it to file
        try {
            // use closes the stream even when compress or flush throws.
            FileOutputStream(file).use { stream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                stream.flush()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            file.delete()
        }

        // return the saved image path
        return file.absolutePath
    }

    /*
    * UPDATE NUANCE
    * */
    fun startUpdateFlow(appUpdateInfo:AppUpdateInfo) {
        // Starts a flexible update whose result returns with request code 530. If the intent
        // cannot be sent, the install-state listener is unregistered.
        try {
            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE, this, 530)
        } catch (e: IntentSender.SendIntentException) {
            e.printStackTrace()
            unregisterUpdateListener()
        }
    }

    /**
     * A non-empty query marks the current tab as filtering and runs through that tab's adapter
     * filter. An empty query clears the flag and puts the adapter's full list back. Any position
     * other than 0 or 1 counts as the widget page. For example, typing ab on tab 1 sets entry 1
     * and filters the all-apps adapter.
     */
    fun filterCurrentTab(searchQuery: String) {
        when {
            searchQuery.isNotEmpty() -> {

                if (isFiltering[currentTabPosition].not()) isFiltering[currentTabPosition] = true

                //filter current tab
                when(currentTabPosition) {
                    0 -> {
                        DebugLog.log("Filtering fav apps")
                        getFavAppsPage().getAppsAdapter().filter
                    }

                    1 -> {
                        DebugLog.log("Filtering all apps")
                        getAllAppsPage().getAppsAdapter().filter
                    }


                    else -> {
                        DebugLog.log("Filtering widget")
                        getWidgetDisplayPage().getWidgetAdapter().filter
                    }
                }.also {
                    // Android's Filter does its filtering off the main thread and publishes the
                    // result back on it, so the list changes after this call returns.
                    it.filter(searchQuery)

                }
            }

            else -> {
                if (isFiltering[currentTabPosition]) isFiltering[currentTabPosition] = false

                when(currentTabPosition) {
                    0 -> {
                        getFavAppsPage().getAppsAdapter().updateList(getFavAppsPage().getAppsAdapter().allApps)
                    }

                    1 -> {
                        getAllAppsPage().getAppsAdapter().updateList(getAllAppsPage().getAppsAdapter().allApps)
                    }

                    else -> {
                        getWidgetDisplayPage().getWidgetAdapter().updateList(getWidgetDisplayPage().getWidgetAdapter().allWidgets)
                    }
                }
            }
        }
    }

    /**
     * Back first closes a visible tutorial; otherwise it returns to the all-apps page. On that
     * page, with no tutorial showing, it does nothing, because super is never called, so back does
     * not leave the home screen.
     */
    override fun onBackPressed() {
        when {
            FancyShowCaseView.isVisible(this) -> setSwipeTutorialVisible(false)

            currentTabPosition != 1 -> {
                viewPager.currentItem = 1
            }
        }
    }


    /**
     * Hands the reporting page's current adapter to StateSetters; other page numbers are ignored.
     */
    override fun onAdapterChanged(hasChanged: Boolean, currentPage: Int) {

        when (currentPage) {
            0 -> adapters.setFavAppsAdapter(getFavAppsPage().getAppsAdapter())
            1 -> adapters.setAllAppsAdapter(getAllAppsPage().getAppsAdapter())
            2 -> adapters.setWidgetAdapter(getWidgetDisplayPage().getWidgetAdapter())

        }
    }

    fun getChooseIconPackDialog(): AlertDialog = chooseIconPackDialog

    /**
     * When a page's list finishes loading, the current tab's stored query is applied again, so a
     * reload keeps the filter.
     */
    override fun onListLoaded(isEmpty: Boolean) = filterCurrentTab(searchQueries[currentTabPosition])

    fun getCurrentTabPosition() = currentTabPosition

    /**
     * The page getters look the fragment up by tag and throw if that page has not been created
     * yet.
     */
    fun getFavAppsPage() = getPageFragment(0)!! as InstalledAppPage


    fun getSearchQueries() = searchQueries
    fun getIconPackPackages() = iconPackPackages
    fun getInstallStateListener() = installStateUpdatedListener
    fun getIconPackHelper() = iconPackHelper
    fun getLauncherSettingsDialog() = launcherSettingsDialog
    fun getSharedPrefs() = sharedPrefs
    fun getViewModel() = viewModel
    fun getViewPager() = viewPager
    fun getOverlayTransparencyDialog() = overlayTransparencyDialog
    fun getOverlayTransparencySeekBar() = overlayTransparencySeekBar
    fun getOverlayTransparencyValue() = overlayTransparencyValue
    fun getResizeAppIconDialog() = resizeAppIconDialog
    fun getResizeAppIconSeekBar() = resizeAppIconSeekBar
    fun getResizeAppIconValue() = resizeAppIconValue
    fun getResizeAppNameDialog() = resizeAppNameDialog
    fun getResizeAppNameSeekBar() = resizeAppNameSeekBar
    fun getResizeAppNameValue() = resizeAppNameValue
    fun getResizeWidgetNameDialog() = resizeWidgetNameDialog
    fun getResizeWidgetNameSeekBar() = resizeWidgetNameSeekBar
    fun getResizeWidgetNameValue() = resizeWidgetNameValue
    fun getAppUpdateManager() = appUpdateManager
    fun getAllAppsPage() = getPageFragment(1)!! as InstalledAppPage
    fun getWidgetDisplayPage() = getPageFragment(2)!! as WidgetDisplayFragment
    fun hideProgressBar() { findViewById<LinearLayout>(R.id.mainActivity_LL_progressBarContainer).visibility = View.GONE }

    /**
     * FragmentPagerAdapter calls getItem only when no fragment with the page's tag exists.
     * Position 2 is the widget page, and 0 and 1 are InstalledAppPage instances given their own
     * position.
     */
    inner class MainPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getCount() = 3

        override fun getItem(position: Int): Fragment =
            if (position == 2) WidgetDisplayFragment() else InstalledAppPage.newInstance(position)



        /**
         * Titles are only the position as text, for example 0 for the first page.
         */
        override fun getPageTitle(position: Int): CharSequence? = position.toString()
    }

    /**
     * android:switcher, then the pager id, then the position is the tag FragmentPagerAdapter gives
     * its fragments, so this finds a page without keeping a reference to it. It returns null for a
     * page not created yet.
     */
    fun getPageFragment(position: Int): Fragment? = supportFragmentManager.findFragmentByTag("android:switcher:" + viewPager.id + ":" + position)

    /**
     * Needs checkForAppUpdate to have run, because both fields it uses are lateinit.
     */
    fun unregisterUpdateListener() {
        appUpdateManager.unregisterListener(installStateUpdatedListener)
    }

    fun setCurrentTabPosition(newCurrentTabPosition: Int) {
        currentTabPosition = newCurrentTabPosition
    }

    /**
     * Puts the next tab's stored query into the search bar only when the tab being left has a
     * query; otherwise the bar is cleared. The cursor is then placed at the length of the next
     * tab's stored query.
     */
    fun restoreSearchQuery(nextTabPosition: Int) {
        if (searchQueries[currentTabPosition].isNotEmpty()) {
            findViewById<EditText>(R.id.mainActivity_SV_searchBar)
                .setText(searchQueries[nextTabPosition])
        }else {
            findViewById<EditText>(R.id.mainActivity_SV_searchBar)
                .setText("")
        }

        findViewById<EditText>(R.id.mainActivity_SV_searchBar).setSelection(searchQueries[nextTabPosition].length)
    }

    /**
     * Picks the hint for a tab index, and any index other than 0 or 1 gets the widget hint. It
     * acts on the activity passed in rather than on this.
     */
    fun setSearchHint(mainActivity : MainActivity, index : Int) {
        val text = when(index) {
            0 -> mainActivity.getString(R.string.search_fav_app)
            1 -> mainActivity.getString(R.string.search_all_app)
            else -> mainActivity.getString(R.string.search_widget_app)
        }

        mainActivity.findViewById<EditText>(R.id.mainActivity_SV_searchBar)
                .setHint(text)
    }

    fun showProgressBar() {
        findViewById<LinearLayout>(R.id.mainActivity_LL_progressBarContainer).visibility = View.VISIBLE
    }

    /**
     * Icon and app name sizes go to both app pages; the widget name size goes only to the widget
     * page.
     */
    fun applyAppIconSize(iconSize: Int) {
        getAllAppsPage().applyAppIconSize(iconSize)
        getFavAppsPage().applyAppIconSize(iconSize)
    }

    fun applyAppNameSize(textSize: Int) {
        getAllAppsPage().applyAppNameSize(textSize)
        getFavAppsPage().applyAppNameSize(textSize)
    }

    fun applyWidgetNameSize(textSize: Int) {
        getWidgetDisplayPage().applyWidgetNameSize(textSize)
    }

    /**
     * Dispatches on request code: 8712, 764 for a widget pick, 894 for binding, 38 for a directly
     * started configure screen and 89 for one started through the host. Each widget branch either
     * moves on to the next step or frees the widget id when the step fails.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 8712) {
            // Only a successful result that carries COLLECT_GARBAGE_EXTRA asks the runtime for a
            // collection and finalisation.
            if (data?.hasExtra("COLLECT_GARBAGE_EXTRA") == true && resultCode == Activity.RESULT_OK) {
                System.gc()
                System.runFinalization()

            }
        }else if (requestCode == 764) {
            if (resultCode == Activity.RESULT_OK) {

                // The picker returns the chosen provider info in WIDGET_ADDED_ID_EXTRA; a
                // successful result without it throws.
                val widgetInfo = data?.getParcelableExtra<AppWidgetProviderInfo>("WIDGET_ADDED_ID_EXTRA")!!

                DebugLog.log("Widget pick success")
                addWidgetFromPicker(widgetInfo)

            }else DebugLog.log("Widget pick failed")


        }else if (requestCode == 894) { //bind widget

            // With no data the returned id is unknown, so the pending id allocated in
            // addWidgetFromPicker is freed instead.
            if (data == null || !data.hasExtra(AppWidgetManager.EXTRA_APPWIDGET_ID)) {
                widgetHost.deleteAppWidgetId(pendingWidgetId)
            }else {
                val widgetId = data.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1)

                if (resultCode == Activity.RESULT_OK) { //bind success

                    // The bound provider info is read back from the manager by the returned id
                    // before the configure step starts.
                    val widgetInfo = widgetManager.getAppWidgetInfo(widgetId)
                    DebugLog.log("Binding success")



                    configureWidget(widgetId, widgetInfo)
                }else {
                    DebugLog.log("Widget binding failed")

                    widgetHost.deleteAppWidgetId(widgetId)
                }
            }

        }else if (requestCode == 38) { //configure widget when added
            if (data == null && resultCode != Activity.RESULT_OK) widgetHost.deleteAppWidgetId(pendingWidgetId) // cancelled without an answer: free the id
            // Without an id there is nothing to add or free. When data is null and the result is
            // OK, the method also returns here, and the pending id is kept.
            if (data == null || !data.hasExtra(AppWidgetManager.EXTRA_APPWIDGET_ID)) return

            val widgetId = data.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1)
            val widgetInfo = widgetManager.getAppWidgetInfo(widgetId)

            when (resultCode) {
                Activity.RESULT_OK -> {
                    DebugLog.log("Configure success")

                    //add widget to home screen
                    addWidget(widgetId, widgetInfo)
                }

                else -> {
                    DebugLog.log("Widget configure failed")
                    // Any result other than OK frees the widget id the configure screen returned.
                    widgetHost.deleteAppWidgetId(widgetId)
                }
            }

        }else if (requestCode == 89) {
            if (data == null && resultCode != Activity.RESULT_OK) widgetHost.deleteAppWidgetId(pendingWidgetId) // cancelled without an answer: free the id
            if (data == null || !data.hasExtra(AppWidgetManager.EXTRA_APPWIDGET_ID)) return

            val widgetId = data.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1)
            // Handled the same way as request 38, but for configure screens the host started after
            // a SecurityException.
            val widgetInfo = widgetManager.getAppWidgetInfo(widgetId)

            when (resultCode) {
                Activity.RESULT_OK -> {
                    DebugLog.log("SUCCESS CONFIGURING EDGY WIDGET")

                    //add widget to home screen
                    addWidget(widgetId, widgetInfo)
                }

                else -> {
                    widgetHost.deleteAppWidgetId(widgetId)
                }
            }
        }


    }

    /**
     * Undoes what onCreate set up: the update listener, the LauncherApps callback and the widget
     * host's listening.
     */
    override fun onDestroy() {
        super.onDestroy()

        unregisterUpdateListener()
        (getSystemService(Context.LAUNCHER_APPS_SERVICE) as LauncherApps).unregisterCallback(launcherAppsCallback)

        widgetHost.stopListening()
    }
}
