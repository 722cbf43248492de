/*
 * Builds a settings screen with five dialogs: hide, unhide, lock, unlock, and launch hidden apps.
 * Each dialog pairs a search bar with an app list. onCreate first builds the view model from the
 * app database repository and the current user's serial number. It then runs one setup method per
 * dialog; each inflates the shared dialog layout, attaches an adapter and a text watcher, and
 * binds a click listener to a row of the activity layout. A counter holds back observing the app
 * list until all five setups have finished. Helper classes get the activity itself and reach its
 * dialogs and adapters through the public getters.
 */
package com.nordatro.soltetec_launcher.settings.lockhome.appstolockhide

import android.content.Context
import android.os.Bundle
import android.os.UserManager
import android.view.Menu
import android.view.MenuItem
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.data.latestapps.LatestAppsRepository
import app.talletor.ui.*
import com.nordatro.soltetec_launcher.R
import com.nordatro.soltetec_launcher.database.AppDatabase

class SettingsAppsToTalleTorActivity : AppCompatActivity() {
    /**
     * Each dialog is created once in onCreate and is never shown in this class. Because the fields
     * are lateinit, calling a getter before its setup has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var appsToHideDialog: AlertDialog
    private lateinit var appsToUnhideDialog: AlertDialog
    private lateinit var appsToLockDialog: AlertDialog
    private lateinit var appsToUnlockDialog: AlertDialog
    private lateinit var launchHiddenAppsDialog: AlertDialog
    /**
     * There is one search string per dialog, each starting empty. They are public, so code outside
     * this class can read or set them.
     */
    var hideSearchQuery = ""
    var unhideSearchQuery = ""
    var launchHiddenSearchQuery = ""
    var unlockSearchQuery = ""
    var lockSearchQuery = ""
    /**
     * Assigned in onCreate before any setup method runs. This order matters because the fifth call
     * to notifyDialogReady reads it.
     */
    lateinit var mViewModel: AppsViewModel
    /**
     * Counts finished setup methods, from 0 up to 5. Each new activity instance starts at 0, so
     * observation begins once per instance.
     */
    private var dialogsReady = 0

    /**
     * Each adapter is owned by exactly one dialog. The filter methods below read its apps property
     * to restore the full list.
     */
    lateinit var appsToHideRVAdapter: AppsAdapter
    lateinit var appsToUnhideRVAdapter: AppsAdapter
    lateinit var appsToLockRVAdapter: AppsAdapter
    lateinit var appsToUnlockRVAdapter: AppsAdapter
    lateinit var launchHiddenAppsRVAdapter: LaunchHiddenAppsAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.settings_apps_to_lock_hide)

        supportActionBar?.title = getString(R.string.hide_or_lock_apps)

        val userHandle = android.os.Process.myUserHandle()
        val userManager = getSystemService(Context.USER_SERVICE) as UserManager
        // This is the serial number UserManager assigns to this process's user, not the raw user
        // handle. It is handed to the view model factory together with the repository.
        val userId = userManager.getSerialNumberForUser(userHandle)
        val db = AppDatabase.getInstance(this)
        val repository = LatestAppsRepository.getInstance(db.getAppDetailDao())
        val viewModelFactory = AppsViewModelFactory(repository, userId)
        // ViewModelProviders with a factory returns the same AppsViewModel for this activity
        // across configuration changes. The factory is only used the first time.
        mViewModel = ViewModelProviders.of(this, viewModelFactory)[AppsViewModel::class.java]

        // The setup order does not matter to the counter, since the observer starts on whichever
        // call brings it to 5.
        setupHideAppsDialog()
        setupUnhideAppsDialog()
        setupLockAppsDialog()
        setupUnlockAppsDialog()
        setupLaunchHiddenAppsDialog()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Treats the action bar's up arrow exactly like the back button and reports the item
            // as handled.
            android.R.id.home -> {
                this.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * A non-empty query goes through the adapter's Filter, which filters off the UI thread and
     * publishes results later. An empty query skips filtering and refreshes with the adapter's own
     * apps list. For example, clearing "ca" back to "" shows every app again.
     */
    fun filterAppsToHide(searchQuery: String) {
        if (searchQuery.isNotEmpty()) {
            appsToHideRVAdapter.filter.filter(searchQuery)
        } else {
            appsToHideRVAdapter.refresh(appsToHideRVAdapter.apps)
        }
    }

    /**
     * Same rule as filterAppsToHide, applied to the unhide list.
     */
    fun filterAppsToUnhide(searchQuery: String) {
        if (searchQuery.isNotEmpty()) {
            appsToUnhideRVAdapter.filter.filter(searchQuery)
        } else {
            appsToUnhideRVAdapter.refresh(appsToUnhideRVAdapter.apps)
        }
    }

    /**
     * Same rule as filterAppsToHide, applied to the lock list.
     */
    fun filterAppsToLock(searchQuery: String) {
        if (searchQuery.isNotEmpty()) {
            appsToLockRVAdapter.filter.filter(searchQuery)
        } else {
            appsToLockRVAdapter.refresh(appsToLockRVAdapter.apps)
        }
    }

    /**
     * Same rule as filterAppsToHide, applied to the unlock list.
     */
    fun filterAppsToUnlock(searchQuery: String) {
        if (searchQuery.isNotEmpty()) {
            appsToUnlockRVAdapter.filter.filter(searchQuery)
        } else {
            appsToUnlockRVAdapter.refresh(appsToUnlockRVAdapter.apps)
        }
    }

    /**
     * Same rule applied to the launch-hidden list, whose adapter is a LaunchHiddenAppsAdapter
     * rather than an AppsAdapter.
     */
    fun filterLaunchHiddenApps(searchQuery: String) {
        if (searchQuery.isNotEmpty()) {
            launchHiddenAppsRVAdapter.filter.filter(searchQuery)
        } else {
            launchHiddenAppsRVAdapter.refresh(launchHiddenAppsRVAdapter.apps)
        }
    }

    fun showToastMessage(message: String) {
        // LENGTH_LONG keeps the message up for the platform's long toast duration.
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    /**
     * Builds the hide dialog, counts it as ready, and makes the settingsMain_hideApp row open it
     * through HideAppsClickListener.
     */
    private fun setupHideAppsDialog() {
        appsToHideRVAdapter = AppsAdapter()
        val viewManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false).apply {
            // Auto-measure lets the RecyclerView size itself to its content inside the dialog's
            // wrap-content view.
            isAutoMeasureEnabled = true
        }
        // Inflated with a null parent because the AlertDialog provides the container. Layout
        // params on the root view are therefore not applied.
        val dialogLayout = layoutInflater.inflate(R.layout.hide_lock_apps_dialog, null)
        val rvAppsToHide = dialogLayout.findViewById<RecyclerView>(R.id.settingsHomeActivity_RV_apps).apply {
            adapter = appsToHideRVAdapter
            layoutManager = viewManager
        }
        val appsSearchBar = dialogLayout.findViewById<EditText>(R.id.hideLockApps_SV_searchBar)
        appsSearchBar.addTextChangedListener(HideAppsTextWatcher(appsSearchBar, this))

        // The string key tells DialogCallback which of the four lists it is handling touch
        // gestures for, so it must match the key DialogCallback checks.
        ItemTouchHelper(createDialogCallback("DIALOG_HIDE_APPS")).attachToRecyclerView(rvAppsToHide)

        val dialogTitle = layoutInflater.inflate(R.layout.launcher_main_settings_dialog_title, null)
        dialogTitle.findViewById<TextView>(R.id.dialogTitle_TV_label).text = getString(R.string.hide_apps)

        val dialogBuilder = AlertDialog.Builder(this)
        dialogBuilder.setCustomTitle(dialogTitle)
        dialogBuilder.setView(dialogLayout)

        // create builds the dialog without showing it. Showing is left to whoever obtains it
        // through getAppsToHideDialog.
        appsToHideDialog = dialogBuilder.create()

        notifyDialogReady()

        findViewById<LinearLayout>(R.id.settingsMain_hideApp).setOnClickListener(HideAppsClickListener(this))
    }

    /**
     * Mirrors setupHideAppsDialog for the unhide list, with its own watcher, touch key, title and
     * row.
     */
    private fun setupUnhideAppsDialog() {
        appsToUnhideRVAdapter = AppsAdapter()
        val viewManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false).apply {
            isAutoMeasureEnabled = true
        }
        val dialogLayout = layoutInflater.inflate(R.layout.hide_lock_apps_dialog, null)
        val rvAppsToUnhide = dialogLayout.findViewById<RecyclerView>(R.id.settingsHomeActivity_RV_apps).apply {
            adapter = appsToUnhideRVAdapter
            layoutManager = viewManager
        }
        val appsSearchBar = dialogLayout.findViewById<EditText>(R.id.hideLockApps_SV_searchBar)
        appsSearchBar.addTextChangedListener(UnhideAppsTextWatcher(appsSearchBar, this))

        ItemTouchHelper(createDialogCallback("DIALOG_UNHIDE_APPS")).attachToRecyclerView(rvAppsToUnhide)

        val dialogTitle = layoutInflater.inflate(R.layout.launcher_main_settings_dialog_title, null)
        dialogTitle.findViewById<TextView>(R.id.dialogTitle_TV_label).text = getString(R.string.unhide_apps)

        val dialogBuilder = AlertDialog.Builder(this)
        dialogBuilder.setCustomTitle(dialogTitle)
        dialogBuilder.setView(dialogLayout)

        appsToUnhideDialog = dialogBuilder.create()

        notifyDialogReady()

        findViewById<LinearLayout>(R.id.settingsMain_unhideApp).setOnClickListener(UnhideAppsClickListener(this))
    }

    /**
     * Unlike the other four setups, this list gets no ItemTouchHelper. Its adapter also receives
     * the activity.
     */
    private fun setupLaunchHiddenAppsDialog() {
        launchHiddenAppsRVAdapter = LaunchHiddenAppsAdapter(this)
        val viewManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false).apply {
            isAutoMeasureEnabled = true
        }
        val dialogLayout = layoutInflater.inflate(R.layout.hide_lock_apps_dialog, null)
        dialogLayout.findViewById<RecyclerView>(R.id.settingsHomeActivity_RV_apps).apply {
            adapter = launchHiddenAppsRVAdapter
            layoutManager = viewManager
        }
        val appsSearchBar = dialogLayout.findViewById<EditText>(R.id.hideLockApps_SV_searchBar)
        appsSearchBar.addTextChangedListener(LaunchHiddenAppsTextWatcher(appsSearchBar, this))

        val dialogTitle = layoutInflater.inflate(R.layout.launcher_main_settings_dialog_title, null)
        dialogTitle.findViewById<TextView>(R.id.dialogTitle_TV_label).text = getString(R.string.launch_hidden_apps)

        val dialogBuilder = AlertDialog.Builder(this)
        dialogBuilder.setCustomTitle(dialogTitle)
        dialogBuilder.setView(dialogLayout)

        launchHiddenAppsDialog = dialogBuilder.create()

        notifyDialogReady()

        findViewById<LinearLayout>(R.id.settingsMain_launchHiddenApp).setOnClickListener(
            ShowHiddenAppsClickListener(this)
        )
    }

    /**
     * Mirrors setupHideAppsDialog for the lock list, using the DIALOG_LOCK_APPS key.
     */
    private fun setupLockAppsDialog() {
        appsToLockRVAdapter = AppsAdapter()
        val viewManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false).apply {
            isAutoMeasureEnabled = true
        }
        val dialogLayout = layoutInflater.inflate(R.layout.hide_lock_apps_dialog, null)
        val rvAppsToLock = dialogLayout.findViewById<RecyclerView>(R.id.settingsHomeActivity_RV_apps).apply {
            adapter = appsToLockRVAdapter
            layoutManager = viewManager
        }
        val appsSearchBar = dialogLayout.findViewById<EditText>(R.id.hideLockApps_SV_searchBar)
        appsSearchBar.addTextChangedListener(LockAppsTextWatcher(appsSearchBar, this))

        ItemTouchHelper(createDialogCallback("DIALOG_LOCK_APPS")).attachToRecyclerView(rvAppsToLock)

        val dialogTitle = layoutInflater.inflate(R.layout.launcher_main_settings_dialog_title, null)
        dialogTitle.findViewById<TextView>(R.id.dialogTitle_TV_label).text = getString(R.string.lock_apps)

        val dialogBuilder = AlertDialog.Builder(this)
        dialogBuilder.setCustomTitle(dialogTitle)
        dialogBuilder.setView(dialogLayout)

        appsToLockDialog = dialogBuilder.create()

        notifyDialogReady()

        findViewById<LinearLayout>(R.id.settingsMain_lockApp).setOnClickListener(LockAppsClickListener(this))
    }

    /**
     * Mirrors setupHideAppsDialog for the unlock list, using the DIALOG_UNLOCK_APPS key.
     */
    private fun setupUnlockAppsDialog() {
        appsToUnlockRVAdapter = AppsAdapter()
        val viewManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false).apply {
            isAutoMeasureEnabled = true
        }
        val dialogLayout = layoutInflater.inflate(R.layout.hide_lock_apps_dialog, null)
        val rvAppsToUnlock = dialogLayout.findViewById<RecyclerView>(R.id.settingsHomeActivity_RV_apps).apply {
            adapter = appsToUnlockRVAdapter
            layoutManager = viewManager
        }
        val appsSearchBar = dialogLayout.findViewById<EditText>(R.id.hideLockApps_SV_searchBar)
        appsSearchBar.addTextChangedListener(UnlockAppsTextWatcher(appsSearchBar, this))

        ItemTouchHelper(createDialogCallback("DIALOG_UNLOCK_APPS")).attachToRecyclerView(rvAppsToUnlock)

        val dialogTitle = layoutInflater.inflate(R.layout.launcher_main_settings_dialog_title, null)
        dialogTitle.findViewById<TextView>(R.id.dialogTitle_TV_label).text = getString(R.string.unlock_apps)

        val dialogBuilder = AlertDialog.Builder(this)
        dialogBuilder.setCustomTitle(dialogTitle)
        dialogBuilder.setView(dialogLayout)

        appsToUnlockDialog = dialogBuilder.create()

        notifyDialogReady()

        findViewById<LinearLayout>(R.id.settingsMain_unlockApp).setOnClickListener(UnlockAppsClickListener(this))
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The menu is inflated before super runs, and super's result decides whether the menu is
        // displayed.
        menuInflater.inflate(R.menu.settings_home_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Each call returns a new DialogCallback tied to this activity and the given key. Keys are not
     * checked here.
     */
    fun createDialogCallback(dialog: String): ItemTouchHelper.Callback = DialogCallback(this, dialog)

    // Starts observing the app list once all five dialogs have been built.
    fun notifyDialogReady() {
        dialogsReady++
        if (dialogsReady == 5) {
            // The activity is the lifecycle owner, so updates stop when it is destroyed. Because
            // this runs only after the fifth setup, AppsListObserver can rely on every adapter and
            // dialog already being assigned.
            mViewModel.getAllApps().observe(this, AppsListObserver(this))
        }
    }

    /**
     * These getters expose the lateinit fields to the helper classes. Reaching one before onCreate
     * has finished throws.
     */
    fun getAppsToHideDialog() = appsToHideDialog

    fun getAppsToUnhideDialog() = appsToUnhideDialog

    fun getAppsToLockDialog() = appsToLockDialog

    fun getAppsToUnlockDialog() = appsToUnlockDialog

    fun getLaunchHiddenAppsDialog() = launchHiddenAppsDialog

    /**
     * Adapters are exposed the same way, so that the list observer and the click or touch helpers
     * can fill them.
     */
    fun getAppsToHideAdapter() = appsToHideRVAdapter

    fun getAppsToUnhideAdapter() = appsToUnhideRVAdapter

    fun getAppsToLockAdapter() = appsToLockRVAdapter

    fun getAppsToUnlockAdapter() = appsToUnlockRVAdapter

    fun getLaunchHiddenAppsAdapter() = launchHiddenAppsRVAdapter
}
