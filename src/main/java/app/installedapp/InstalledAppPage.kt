/*
 * A fragment that shows one app list page. newInstance stores filterMode in the arguments.
 * onViewCreated reads it back, builds this page's view model, adapter, layout manager and drag
 * helper, then observes the current user's apps. Lists reach the adapter through submitList, and a
 * host activity that implements Callback hears of changes. adapter, viewModel and the other
 * lateinit fields exist only after onViewCreated, so calling submitList or the size methods
 * earlier throws.
 */
package app.installedapp

import android.content.Context
import android.content.pm.LauncherApps
import android.os.Bundle
import android.os.Process
import android.os.UserManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.data.latestapps.LatestAppsRepository
import app.data.latestapps.dao.model.AppDetailsForDB
import app.widget.drag.ItemMoveCallback
import com.nordatro.soltetec_launcher.R
import com.nordatro.soltetec_launcher.database.AppDatabase

/**
 * One page of installed apps: filterMode 0 shows the favourites, 1 all apps.
 */
class InstalledAppPage : Fragment() {

    // the list observer reports a loaded list under this name
    interface AppListCallback {
        fun onAppsLoaded(isEmpty: Boolean)
    }

    interface Callback : AppListCallback {
        fun onAdapterChanged(hasChanged: Boolean, currentPage: Int)
        fun onListLoaded(isEmpty: Boolean)
        /**
         * Hosts implement only onListLoaded; this default forwards to it, so a Callback also
         * serves where an AppListCallback is wanted.
         */
        override fun onAppsLoaded(isEmpty: Boolean) = onListLoaded(isEmpty)
    }

    // the expansion of an item's panel, with the item's position
    interface PageChangeListener {
        fun onItemExpansionUpdate(expansion: Float, state: Int, position: Int)
    }

    companion object {
        private const val FILTER_MODE = "FILTER_MODE"

        /**
         * Fragment arguments are restored when the fragment is recreated, so filterMode is rebuilt
         * from them each time.
         */
        fun newInstance(filterMode: Int) = InstalledAppPage().apply {
            arguments = Bundle().apply { putInt(FILTER_MODE, filterMode) }
        }

        @JvmStatic
        fun getTouchHelper(page: InstalledAppPage): ItemTouchHelper = page.touchHelper
    }

    /**
     * Stays 1 until onViewCreated reads the argument.
     */
    @JvmField var filterMode = 1
    @JvmField var recyclerView: RecyclerView? = null
    @JvmField var updateCallback: Callback? = null
    lateinit var mLayoutManager: LinearLayoutManager
    lateinit var adapter: InstalledAppAdapter
    lateinit var viewModel: AppListViewModel
    private lateinit var touchHelper: ItemTouchHelper

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Null when the host does not implement Callback; the adapter's safe call then drops
        // change reports.
        updateCallback = context as? Callback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.installed_app_page, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        filterMode = requireArguments().getInt(FILTER_MODE)
        // The repository and view model get the application context, which outlives this fragment
        // and its activity.
        val ctx = requireContext().applicationContext
        val userManager = ctx.getSystemService(Context.USER_SERVICE) as UserManager
        val repository = LatestAppsRepository.getInstance(AppDatabase.getInstance(ctx).getAppDetailDao())
        // Scoped to this fragment, so each page instance has its own view model.
        viewModel = ViewModelProvider(this, AppListViewModelFactory(ctx, repository, userManager,
            ctx.getSystemService(Context.LAUNCHER_APPS_SERVICE) as LauncherApps, ctx.packageManager)).get(AppListViewModel::class.java)

        adapter = InstalledAppAdapter(this)
        mLayoutManager = LinearLayoutManager(context)
        recyclerView = view.findViewById<RecyclerView>(R.id.installedAppPage_RV_apps).also {
            it.layoutManager = mLayoutManager
            it.adapter = adapter
        }
        touchHelper = ItemTouchHelper(ItemMoveCallback(DragEndListener(this)))
        touchHelper.attachToRecyclerView(recyclerView)
        view.findViewById<Button>(R.id.installedAppPage_BTN_addFirstFav).setOnClickListener(LifecycleLaunchClickListener(this))

        // The current user's serial selects the rows. Observing with viewLifecycleOwner stops
        // delivery once the view is destroyed.
        viewModel.getAppsForUser(userManager.getSerialNumberForUser(Process.myUserHandle()))
            .observe(viewLifecycleOwner, AppListObserver(this))
    }

    /**
     * Null before the view exists or after it is gone.
     */
    fun findView(id: Int): View? = view?.findViewById(id)

    fun submitList(apps: List<AppDetailsForDB>) = adapter.submitList(apps)

    fun getAppsAdapter() = adapter

    // the size listeners of the settings dialog preview sizes through these two
    fun applyAppIconSize(iconSize: Int) {
        // Rebinding every row makes onBindViewHolder apply the new size; nothing is saved here.
        adapter.iconSize = iconSize
        adapter.notifyDataSetChanged()
    }

    fun applyAppNameSize(textSize: Int) {
        adapter.textSize = textSize
        adapter.notifyDataSetChanged()
    }
}
