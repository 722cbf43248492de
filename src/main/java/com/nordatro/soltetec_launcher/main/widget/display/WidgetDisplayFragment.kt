/*
 * Hosts app widgets in a vertical RecyclerView, one row per stored widget. onCreate gets the
 * shared widget host and manager, the view model over the widget repository and the adapter.
 * onViewCreated wires the list, drag reordering and the add button, then launches initWidget in
 * the view's lifecycle scope. initializeWidget loads the rows for this user, builds a host view
 * per row sized for the current orientation, hands them to the adapter, reapplies the widget
 * page's search and switches between the list and the empty-state container. Deleting asks in a
 * dialog first, and a resize result comes back through onActivityResult.
 */
package com.nordatro.soltetec_launcher.main.widget.display

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Process
import android.os.UserManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.data.latestapps.AppPrefs
import app.widget.data.WidgetRepository
import app.widget.display.AddWidgetClickListener
import app.widget.display.NoOpClickListener
import app.widget.display.WidgetActionsBridge
import app.widget.display.WidgetMenuCallback
import app.widget.host.ReorderSwipeCallback
import app.widget.display.WidgetDeleteClickListener
import app.widget.display.WidgetDisplayAdapter
import app.widget.display.WidgetDisplayDataHolder
import app.widget.display.WidgetDisplayViewModel
import app.widget.display.WidgetListTouchListener
import app.widget.display.WidgetViewModelFactory
import app.widget.display.initWidget
import app.widget.display.resizeWidget
import app.widget.host.LauncherWidgetHost
import app.widget.host.LongPressWidgetHostView
import app.widget.host.WidgetHostHolder
import app.widget.host.WidgetManagerHolder
import com.nordatro.soltetec_launcher.R
import com.nordatro.soltetec_launcher.database.AppDatabase
import com.nordatro.soltetec_launcher.main.MainActivity
import kotlinx.coroutines.launch

// The widget page (MainActivity's page 2): the user's widgets as live AppWidgetHostViews, in their stored order.
class WidgetDisplayFragment : Fragment() {

    // What a long press on a widget calls (WidgetLongClickListener); WidgetMenuCallback shows the bubble menu.
    interface WidgetInteractionCallback {
        /**
         * Receives the pressed row's holder and its host view.
         */
        fun showWidgetMenu(viewHolder: WidgetDisplayAdapter.WidgetViewHolder, widgetHostView: LongPressWidgetHostView)
    }

    /**
     * Set in onCreate from shared holders; reading any of these lateinit fields before then
     * throws.
     */
    lateinit var mWidgetHost: LauncherWidgetHost
    lateinit var mWidgetManager: AppWidgetManager
    lateinit var viewModel: WidgetDisplayViewModel
    lateinit var mLayoutManager: LinearLayoutManager
    private lateinit var widgetAdapter: WidgetDisplayAdapter
    /**
     * Bound in onViewCreated, so initializeWidget must run after the view exists.
     */
    private lateinit var widgetList: RecyclerView
    private lateinit var noWidgetContainer: LinearLayout

    // Move starts a drag here (MoveWidgetAction); ReorderSwipeCallback swaps the rows and stores every position on drop.
    lateinit var itemTouchHelper: ItemTouchHelper

    companion object {
        /**
         * Static accessor for itemTouchHelper, which is set in onViewCreated.
         */
        @JvmStatic
        fun getItemTouchHelper(fragment: WidgetDisplayFragment): ItemTouchHelper = fragment.itemTouchHelper
    }

    fun getWidgetAdapter(): WidgetDisplayAdapter = widgetAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mWidgetHost = WidgetHostHolder.getInstance(requireContext())
        mWidgetManager = WidgetManagerHolder.getInstance(requireContext())
        val repository = WidgetRepository.getInstance(AppDatabase.getInstance(requireContext()).widgetDetailDao)
        // The factory gives the view model the widget repository built on the database's widget
        // dao.
        viewModel = ViewModelProvider(this, WidgetViewModelFactory(repository)).get(WidgetDisplayViewModel::class.java)
        widgetAdapter = WidgetDisplayAdapter(requireContext(), WidgetMenuCallback(this))
        // The name size is read from prefs once here; applyWidgetNameSize changes it later.
        widgetAdapter.textSize = AppPrefs.getInstance(requireContext()).getIntPref("WIDGET_NAME_SIZE_PREFS")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.widget_display_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        widgetList = ViewCompat.requireViewById(view, R.id.widgetDisplay_RV)
        noWidgetContainer = ViewCompat.requireViewById(view, R.id.widgetDisplay_LL_noFavContainer)
        widgetList.layoutManager = mLayoutManager
        widgetList.adapter = widgetAdapter
        widgetList.addOnItemTouchListener(WidgetListTouchListener())
        // Swipes and drags go to ReorderSwipeCallback, which reaches this fragment through
        // WidgetActionsBridge.
        itemTouchHelper = ItemTouchHelper(ReorderSwipeCallback(WidgetActionsBridge(this)))
        itemTouchHelper.attachToRecyclerView(widgetList)
        view.findViewById<View>(R.id.widgetDisplay_BTN_addFirstWidget).setOnClickListener(AddWidgetClickListener(this))
        // Tied to the view's lifecycle, so the load is cancelled if the view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch { initWidget() }
    }

    // Loads the user's widgets and gives each a host view sized for the current orientation.
    suspend fun initializeWidget() {
        val widgetHost = mWidgetHost
        val context = requireContext()
        // Widget rows are stored per user serial number, which this process's user handle
        // supplies.
        val userSerial = (context.getSystemService(Context.USER_SERVICE) as UserManager).getSerialNumberForUser(Process.myUserHandle())
        val rows = viewModel.loadWidgets(userSerial)
        val density = resources.displayMetrics.density
        val landscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        val widgets = ArrayList<WidgetDisplayDataHolder>()
        for (row in rows) {
            // A row whose id no longer has provider info is skipped here, not removed from
            // storage.
            val info = mWidgetManager.getAppWidgetInfo(row.widgetId) ?: continue // its app is gone
            // The cast assumes the host creates LongPressWidgetHostView instances; any other type
            // throws ClassCastException.
            val view = widgetHost.createView(context.applicationContext, row.widgetId, info) as LongPressWidgetHostView
            val minWidth = info.minResizeWidth // px, as all the provider's sizes
            val minHeight = info.minResizeHeight
            // For example, a minResizeWidth of 300 px with a stored landscape extra of 120 px
            // gives a width of 420 px in landscape.
            val width = minWidth + if (landscape) row.additionalWidthInPixelLandscape else row.additionalWidthInPixelPortrait
            val height = minHeight + if (landscape) row.additionalHeightInPixelLandscape else row.additionalHeightInPixelPortrait
            view.layoutParams = LinearLayout.LayoutParams(width, height)
            // Sizes are passed in dp: with density 2, min 300 px, width 420 px, min height 100 px
            // and height 160 px, this reports 150, 50, 210 and 80 dp.
            view.updateAppWidgetSize(null, (minOf(minWidth, width) / density).toInt(), (minHeight / density).toInt(), (width / density).toInt(), (height / density).toInt())
            widgets.add(WidgetDisplayDataHolder(row, view))
        }
        widgetAdapter.widgets = widgets
        // Both lists are reset to the full set before any filter runs, so the filter starts from
        // every widget.
        widgetAdapter.setFilteredWidgets(widgets)
        // a reload (delete, add, resize) keeps the widget page's search, as the app pages do
        val query = (activity as? MainActivity)?.getSearchQueries()?.get(2)
        if (!query.isNullOrEmpty()) widgetAdapter.filter.filter(query)
        // Judged on the loaded widgets, so a search with no match still shows the list, not the
        // empty-state container.
        val empty = widgets.isEmpty()
        noWidgetContainer.visibility = if (empty) View.VISIBLE else View.GONE
        widgetList.visibility = if (empty) View.GONE else View.VISIBLE
    }

    // MainActivity's widget-name size dialog: sets the name text size (sp) and redraws
    fun applyWidgetNameSize(textSize: Int) {
        widgetAdapter.textSize = textSize
        // Rebinds every row so the new size reaches each visible name.
        widgetAdapter.notifyDataSetChanged()
    }

    // DeleteWidgetAction: asks first; yes runs UnregisterWidgetCoroutine
    fun deleteWidget(widgetId: Int) {
        // Only the positive button acts; cancel uses a shared no-op listener.
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.delete_widget_question)
            .setPositiveButton(R.string.delete, WidgetDeleteClickListener(this, widgetId))
            .setNegativeButton(android.R.string.cancel, NoOpClickListener.INSTANCE)
            .show()
    }

    // WidgetResizeActivity (started by ResizeWidgetAction with 761) returns the resized widget's id
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes and cancelled results are ignored; data may still be null and is
        // passed on as it is.
        if (requestCode == 761 && resultCode == Activity.RESULT_OK) {
            // Runs in the fragment's own lifecycle scope rather than the view's.
            lifecycleScope.launch { resizeWidget(data) }
        }
    }
}
