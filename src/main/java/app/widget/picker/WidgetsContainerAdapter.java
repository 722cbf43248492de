/*
 * Lists widget providers grouped by app. items holds one PackageApplicationId per row, and each
 * row's widgets are looked up in widgetsByKey by its package name. The picker's search filter sets
 * displayedWidgets, then items, then the map, and each setter redraws. A row's type comes from its
 * widget count, and every bind builds a fresh horizontal preview list for that row.
 */
package app.widget.picker;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatro.soltetec_launcher.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.ScrollClickListener;

// The widget picker's list: one row per app. An app with one widget is a row that picks it when tapped; an app with
// several shows their previews side by side.
public final class WidgetsContainerAdapter extends RecyclerView.Adapter<WidgetsContainerAdapter.ViewHolder> {
    /**
     * Exactly one widget is SINGLE; any other count, zero included, is SEVERAL.
     */
    private static final int SINGLE = 0;
    private static final int SEVERAL = 1;

    public final Context context;
    public final PickerActivityCallback pickerCallback;
    /**
     * Every provider the search can match; displayedWidgets holds the current matches.
     */
    public List<AppWidgetProviderInfo> availableWidgets = new ArrayList<>();
    public List<AppWidgetProviderInfo> displayedWidgets = new ArrayList<>();
    /**
     * Row headers in display order; adapter positions index this list, not the map.
     */
    public List<PackageApplicationId> items = new ArrayList<>();
    /**
     * Package name to that app's widgets.
     */
    public Map<String, ? extends List<? extends AppWidgetProviderInfo>> widgetsByKey = new LinkedHashMap<>();

    public WidgetsContainerAdapter(Context context, PickerActivityCallback pickerCallback) {
        this.context = context;
        this.pickerCallback = pickerCallback;
    }

    public final void setGroupItems(List<PackageApplicationId> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public final void setGroupedWidgets(Map<String, ? extends List<? extends AppWidgetProviderInfo>> widgetsByKey) {
        this.widgetsByKey = widgetsByKey;
        notifyDataSetChanged();
    }

    private List<? extends AppWidgetProviderInfo> widgetsOf(int position) {
        // A package missing from the map gives an empty list. So a row whose map entry is not set
        // yet binds as an app with no previews instead of failing.
        List<? extends AppWidgetProviderInfo> widgets = this.widgetsByKey.get(this.items.get(position).packageName);
        return widgets != null ? widgets : new ArrayList<AppWidgetProviderInfo>();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: an app with one widget gets the tappable single layout; two or more widgets, or
        // none, get the several layout.
        return widgetsOf(position).size() == 1 ? SINGLE : SEVERAL;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // SINGLE gets an ItemHolder, so bind can tell the two kinds apart by type.
        if (viewType == SINGLE) {
            return new ItemHolder(inflater.inflate(R.layout.widget_picker_rv_item_single, parent, false));
        }
        return new ViewHolder(inflater.inflate(R.layout.widget_picker_rv_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A new preview adapter and layout manager on each bind keep a recycled row from showing
        // the previous app's widgets.
        WidgetPickerAdapter previews = new WidgetPickerAdapter(this.context, this.pickerCallback);
        previews.widgets = widgetsOf(position);
        holder.appName.setText(this.items.get(position).applicationLabel);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false);
        holder.recyclerView.setLayoutManager(layoutManager);
        holder.recyclerView.setAdapter(previews);
        // ItemHolder extends ViewHolder, so this instanceof check picks the row's behaviour.
        if (holder instanceof ItemHolder) {
            holder.itemView.setOnClickListener(new PickerItemClickListener(this, (ItemHolder) holder));
        } else {
            // the arrows show where the previews can scroll, and a tap scrolls by one
            int count = previews.widgets.size();
            holder.recyclerView.clearOnScrollListeners(); // a rebound holder keeps only this row's listener
            holder.recyclerView.addOnScrollListener(new PickerScrollListener(layoutManager, 0, holder, count));
            holder.controlLeft.setOnClickListener(new ScrollClickListener(0, 0, layoutManager, holder));
            holder.controlRight.setOnClickListener(new ScrollClickListener(1, count - 1, layoutManager, holder));
        }
    }

    // an app with a single widget
    public final class ItemHolder extends ViewHolder {
        /**
         * Passes the single layout's ids for the name and the preview list.
         */
        public ItemHolder(View itemView) {
            super(itemView, R.id.availableWidgetsSingle_TV_appName, R.id.availableWidgetsSingle_RV_widgetItem);
        }
    }

    // an app with several widgets: their previews in a horizontal list between two arrows
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView appName;
        public final RecyclerView recyclerView;
        public final ImageView controlLeft;
        public final ImageView controlRight;

        /**
         * Uses the several-widget layout's ids.
         */
        public ViewHolder(View itemView) {
            this(itemView, R.id.availableWidgets_TV_appName, R.id.availableWidgets_RV_widgetItem);
        }

        /**
         * The caller supplies the name and list ids; the arrows are looked up by the same ids in
         * either layout.
         */
        ViewHolder(View itemView, int appNameId, int recyclerViewId) {
            super(itemView);
            this.appName = itemView.findViewById(appNameId);
            this.recyclerView = itemView.findViewById(recyclerViewId);
            this.controlLeft = itemView.findViewById(R.id.availableWidgets_IB_leftControl);
            this.controlRight = itemView.findViewById(R.id.availableWidgets_IB_rightControl);
        }
    }
}
