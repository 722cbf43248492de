/*
 * Binds one page's apps to rows and handles their taps. A row tap launches the app, or opens a
 * lock screen that receives the app when the app is locked and the lock feature is on. The arrow
 * toggles an options panel. submitList stores the full list in allApps and copies it into items,
 * which the rows and getItemCount read. The filter searches allApps and replaces only items, so
 * clearing the query restores the list. Every adapter joins a shared weak set, so collapseAll can
 * close the open panel on any page.
 */
package app.installedapp

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.Settings
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.data.latestapps.AppPrefs
import app.data.latestapps.dao.model.AppDetailsForDB
import app.launcher.core.home.apps.AppListState
import app.widget.drag.ItemTouchViewHolder
import com.nordatro.expandablelayout.ExpandableLayout
import com.nordatro.soltetec_launcher.R
import com.nordatro.soltetec_launcher.main.MainActivity
import java.util.Collections
import java.util.WeakHashMap

/**
 * The apps of one page. Tap launches (through the lock when the app is locked), the arrow expands the
 * panel with favourite, app info and uninstall, a long press starts reordering.
 */
class InstalledAppAdapter(private val page: InstalledAppPage) : RecyclerView.Adapter<InstalledAppAdapter.AppViewHolder>(),
    Filterable, AppListState {

    companion object {
        // the live pages' adapters; a page that is gone lets its adapter go
        private val adapters: MutableSet<InstalledAppAdapter> = Collections.newSetFromMap(WeakHashMap())

        // one item is expanded at a time, over both pages
        @JvmStatic
        fun collapseAll() = adapters.forEach { adapter ->
            if (adapter.expandedPosition != -1) {
                // The position is read before the reset so the row that was open can be redrawn
                // closed.
                val position = adapter.expandedPosition
                adapter.expandedPosition = -1
                adapter.notifyItemChanged(position)
            }
        }

        /**
         * Lets Java callers that hold an adapter reach its private listener.
         */
        @JvmStatic
        fun getPageListener(adapter: InstalledAppAdapter): PagerScrollListener = adapter.pageListener
    }

    @JvmField val items = ArrayList<AppDetailsForDB>()
    /**
     * apps is the same list object as items, not a copy, so a change through either name shows in
     * both.
     */
    @JvmField val apps = items
    /**
     * The full, unfiltered list from the last submitList; the filter searches this one.
     */
    var allApps: List<AppDetailsForDB> = emptyList()
    /**
     * Index of the row whose panel is open, or -1 for none; each bind compares its position to it.
     */
    @JvmField var expandedPosition = -1
    /**
     * iconSize is in dp and textSize in sp; both are read from prefs here and replaced by the
     * page's size previews.
     */
    var iconSize: Int
    var textSize: Int
    private val pageListener = PagerScrollListener(page)

    init {
        val prefs = AppPrefs.getInstance(page.requireContext())
        iconSize = prefs.getIntPrefOr66("ICON_SIZE_PREFS")
        textSize = prefs.getIntPref("APP_NAME_SIZE_PREFS")
        adapters.add(this)
    }

    /**
     * onItemSelected dims the row to 60% opacity and onItemClear restores it.
     */
    class AppViewHolder(view: View) : RecyclerView.ViewHolder(view), ItemTouchViewHolder {
        @JvmField val icon: ImageView = view.findViewById(R.id.installedApp_RV_icon)
        @JvmField val nameLabel: TextView = view.findViewById(R.id.installedApp_RV_name)
        @JvmField val expandArrow: ImageView = view.findViewById(R.id.installedApp_IV_expandButton)
        @JvmField val expandableLayout: ExpandableLayout = view.findViewById(R.id.installedApp_IV_expandedLayout)
        @JvmField val favorite: ImageView = view.findViewById(R.id.installedApp_IB_favorite)
        @JvmField val info: ImageView = view.findViewById(R.id.installedApp_IB_info)
        @JvmField val uninstall: ImageView = view.findViewById(R.id.installedApp_RV_uninstall)

        override fun onItemSelected() { itemView.alpha = 0.6f }
        override fun onItemClear() { itemView.alpha = 1f }
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        AppViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.installed_app_item, parent, false))

    override fun onBindViewHolder(holder: AppViewHolder, position: Int) {
        val app = items[position]
        val expanded = position == expandedPosition
        // The icon is decoded from its file path on every bind.
        holder.icon.setImageBitmap(BitmapFactory.decodeFile(app.iconPath))
        // A dp size becomes pixels: 48 at a density of 2.0 gives 96 px. The height copies the
        // width, so the icon stays square.
        holder.icon.layoutParams = holder.icon.layoutParams.apply {
            width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, iconSize.toFloat(), holder.itemView.resources.displayMetrics).toInt()
            height = width
        }
        holder.nameLabel.text = app.simpleName
        holder.nameLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize.toFloat())
        holder.expandArrow.isSelected = expanded
        holder.nameLabel.isSelected = expanded
        // Holders are reused, so each bind sets the panel, arrow and label state from
        // expandedPosition; otherwise a recycled row would keep another app's open panel.
        if (expanded) holder.expandableLayout.expand(false) else holder.expandableLayout.collapse(false)
        // holder.adapterPosition is read at each update, so it stays correct after the list
        // shifts, unlike the position captured at bind.
        holder.expandableLayout.expansionListener = object : ExpandableLayout.ExpansionListener {
            override fun onExpansionUpdate(expansion: Float, state: Int) =
                pageListener.onItemExpansionUpdate(expansion, state, holder.adapterPosition)
        }
        holder.favorite.isSelected = app.isFavorite
        holder.uninstall.visibility = if (app.uninstallable) View.VISIBLE else View.GONE

        // The lambdas capture this bind's app, so each rebind replaces them with ones for the new
        // app.
        holder.itemView.setOnClickListener { launch(it.context, app) }
        holder.itemView.setOnLongClickListener(ReorderLongClickListener(this, holder, app))
        holder.expandArrow.setOnClickListener(ExpandToggleListener(this, position, holder))
        holder.favorite.setOnClickListener {
            // The new favourite state is the opposite of the bound flag.
            page.viewModel.updateAppFlags(!app.isFavorite, app.id, app.userSerial)
            val prefs = AppPrefs.getInstance(it.context)
            // The first-time dialog follows only the adding of a favourite (the bound app was not
            // one yet). It shows only once, because the pref is set before the dialog; a host that
            // is not MainActivity gets no dialog.
            if (!app.isFavorite && !prefs.contains("FIRST_TIME_FAV_APP_ADDED_PREFS")) {
                prefs.setBooleanPref("FIRST_TIME_FAV_APP_ADDED_PREFS", true)
                (page.activity as? MainActivity)?.showFirstTimeFavAppDialog()
            }
        }
        // The package: URI names the app whose settings screen opens.
        holder.info.setOnClickListener {
            it.context.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + app.packageName)))
        }
        holder.uninstall.setOnClickListener {
            it.context.startActivity(Intent(Intent.ACTION_DELETE, Uri.parse("package:" + app.packageName)))
        }
    }

    private fun launch(context: Context, app: AppDetailsForDB) {
        val prefs = AppPrefs.getInstance(context)
        // The lock applies only when the app is flagged locked and the feature pref is on;
        // otherwise the app starts directly.
        if (app.isLocked && prefs.getBooleanPref("SOLTETEC_ENABLED_PREFS")) {
            // The device-default pref picks which of the two lock screens is started by class
            // name.
            val lockScreen = if (prefs.getBooleanPref("USE_DEVICE_DEFAULT_LOCK_ENABLED_PREFS"))
                "com.nordatro.soltetec_launcher.lock.DefaultLockScreenActivity"
            else "com.nordatro.soltetec_launcher.lock.main.LockMainActivity"
            // The lock screen gets the verify mode and the app itself as extras, and is started
            // for a result under request code 8712.
            val intent = Intent().setClassName(context, lockScreen)
                .putExtra("SELECTED_MODE", "FEATURE_VERIFY")
                .putExtra("APP_TO_LAUNCH", app)
            (context as Activity).startActivityForResult(intent, 8712)
        } else {
            // A direct launch targets the app's component as a launcher main activity in a new
            // task.
            context.startActivity(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setComponent(app.getComponentName()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    /**
     * Order: store allApps, refill the rows, then tell the host that the list changed, with this
     * page's filterMode.
     */
    fun submitList(list: List<AppDetailsForDB>) {
        allApps = list
        updateList(list)
        page.updateCallback?.onAdapterChanged(true, page.filterMode)
    }

    /**
     * Serves both new data and filter results. The open panel is cleared because positions may now
     * point at other apps.
     */
    fun updateList(list: List<AppDetailsForDB>) {
        items.clear()
        items.addAll(list)
        expandedPosition = -1
        notifyDataSetChanged()
    }

    /**
     * Each call builds a new Filter. performFiltering searches allApps off the main thread, and
     * publishResults refills items on it. An empty query keeps every app; "cal" keeps "Calendar"
     * and "Calculator" but not "Camera".
     */
    override fun getFilter() = object : Filter() {
        override fun performFiltering(query: CharSequence): FilterResults = FilterResults().apply {
            values = allApps.filter { it.simpleName.contains(query, ignoreCase = true) }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(query: CharSequence, results: FilterResults) = updateList(results.values as List<AppDetailsForDB>)
    }
}
