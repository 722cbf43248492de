/*
 * Backs the widget list RecyclerView. It keeps a full list of holders and a separate filtered
 * list, which is the one the rows actually show. Each bind moves the holder's already-built widget
 * host view into the row's container. A long press on a widget hands the row and its view to the
 * interaction callback's showWidgetMenu. Filtering goes through WidgetFilter, and new lists arrive
 * through setFilteredWidgets or updateList, which redraw every row. Row holders swap their
 * background while being dragged.
 */
package app.widget.display;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.data.latestapps.dao.model.WidgetDetailsForDB;
import app.widget.drag.ItemTouchViewHolder;
import app.widget.host.LongPressWidgetHostView;

import com.nordatro.soltetec_launcher.main.widget.display.WidgetDisplayFragment;

import com.nordatro.soltetec_launcher.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class WidgetDisplayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    
    
    /**
     * Used for the drag-highlight colour lookup.
     */
    public final Context context;

    
    /**
     * Receives long-press events from every row, through getCallback.
     */
    public final WidgetDisplayFragment.WidgetInteractionCallback callback;

    /**
     * Full, unfiltered list; starts empty.
     */
    public List<WidgetDisplayDataHolder> widgets = kotlin.collections.CollectionsKt.emptyList();

    /**
     * The list the rows display. Positions in onBindViewHolder and getItemCount index this list,
     * not widgets. It starts as the same empty list object.
     */
    public List<WidgetDisplayDataHolder> filteredWidgets = widgets;

    /**
     * Row title size in sp, applied on each bind. It starts at 0 and is used as-is, so it needs
     * setting before rows are bound.
     */
    public int textSize;

    /**
     * Row holder that remembers the root layout's original background. onItemClear can then undo
     * the highlight set by onItemSelected.
     */
    public final class WidgetViewHolder extends RecyclerView.ViewHolder implements ItemTouchViewHolder {

        public Drawable background;
        public TextView nameView;
        public LinearLayout container;

        /**
         * Called by ItemMoveCallback.clearView when a drag ends. It puts back the background
         * captured at construction.
         */
        @Override
        public void onItemClear() {
            View view = this.itemView;
            view.setBackground(this.background);
        }

        /**
         * Called by ItemMoveCallback.onSelectedChanged when a drag or swipe starts. It fills the
         * row with the AppItemBG colour.
         */
        @Override
        public void onItemSelected() {
            this.itemView.setBackgroundColor(WidgetDisplayAdapter.this.context.getResources().getColor(R.color.AppItemBG));
        }

        public final TextView getWidgetName() {
            return this.nameView;
        }

        /**
         * Looks up the container, the title and the root background once per holder. A null view
         * throws before any lookup.
         */
        public WidgetViewHolder(View view) {
            super(view);
            if (view == null) {
                Intrinsics.checkNotNullParameter(view, "itemView");
                throw null;
            }
            this.container = (LinearLayout) view.findViewById(R.id.widgetEnabled_container);
            this.nameView = (TextView) view.findViewById(R.id.widgetEnabled_name);
            View root = view.findViewById(R.id.widgetEnabled_LL_root);
            Intrinsics.checkExpressionValueIsNotNull(root, "itemView.findViewById<Li\u2026id.widgetEnabled_LL_root)");
            this.background = ((LinearLayout) root).getBackground();
        }
    }

    /**
     * Both arguments are required; if either is null, the constructor throws before any field is
     * set.
     */
    public WidgetDisplayAdapter(Context context, WidgetDisplayFragment.WidgetInteractionCallback callback) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "mContext");
            throw null;
        } else if (callback != null) {
            this.context = context;
            this.callback = callback;
        } else {
            Intrinsics.checkNotNullParameter(callback, "mOnWidgetInteractionCallback");
            throw null;
        }
    }

    /**
     * Returns the full list, not the filtered one on screen.
     */
    public final List<WidgetDisplayDataHolder> getHolders() {
        return this.widgets;
    }

    /**
     * Replaces only the displayed list and leaves widgets as it is. Every row is redrawn, since no
     * per-item difference is worked out.
     */
    public final void setFilteredWidgets(List<WidgetDisplayDataHolder> widgets) {
        if (widgets == null) {
            Intrinsics.checkNotNullParameter(widgets, "widgets");
            throw null;
        }
        this.filteredWidgets = widgets;
        notifyDataSetChanged();
    }

    // MainActivity's search: the unfiltered list, and showing a list (the full one when the query is cleared)
    public final List<WidgetDisplayDataHolder> getAllWidgets() {
        return this.widgets;
    }

    /**
     * Same effect as setFilteredWidgets.
     */
    public final void updateList(List<WidgetDisplayDataHolder> list) {
        setFilteredWidgets(list);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder != null) {
            WidgetViewHolder widgetViewHolder = (WidgetViewHolder) holder;
            // position indexes filteredWidgets. For example, if a filter keeps 2 of 5 widgets,
            // positions 0 and 1 map to those two matches, not to the first two widgets.
            WidgetDetailsForDB widgetDB = this.filteredWidgets.get(position).widgetDB;
            LongPressWidgetHostView widgetView = this.filteredWidgets.get(position).widgetView;
            // The host view belongs to the data holder, not to the row, so it may still sit in
            // another row's container. A view can have only one parent, and addView would throw if
            // it were not detached first.
            ViewParent parent = widgetView.getParent();
            if (parent instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) parent;
                viewGroup.removeView(widgetView);
            }
            LinearLayout container = widgetViewHolder.container;
            Intrinsics.checkExpressionValueIsNotNull(container, "holder.widgetContainer");
            // Clears any earlier widget, so after addView the container holds exactly this one.
            if (container.getChildCount() >= 1) {
                widgetViewHolder.container.removeAllViews();
            }
            widgetViewHolder.container.addView(widgetView);
            // A fresh listener on each bind ties the widget view to the row holder it now lives
            // in, which a drag started from the menu will move.
            widgetView.setOnLongClickListener(new WidgetLongClickListener(this, widgetViewHolder, widgetView));
            widgetViewHolder.getWidgetName().setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) this.textSize);
            TextView widgetName = widgetViewHolder.getWidgetName();
            Intrinsics.checkExpressionValueIsNotNull(widgetName, "holder.widgetName");
            widgetName.setText(widgetDB.widgetName);
            return;
        }
        Intrinsics.checkNotNullParameter(holder, "holder");
        throw null;
    }

    /**
     * Static accessor that WidgetLongClickListener uses to reach the callback.
     */
    public static final WidgetDisplayFragment.WidgetInteractionCallback getCallback(WidgetDisplayAdapter adapter) {
        return adapter.callback;
    }

    @Override
    public int getItemCount() {
        // Counts displayed rows only, so a filter with no matches shows an empty list.
        return this.filteredWidgets.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent != null) {
            // attachToRoot is false because RecyclerView adds the row to the parent itself.
            View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.widget_display_rv_item, parent, false);
            return new WidgetViewHolder(rootView);
        }
        Intrinsics.checkNotNullParameter(parent, "parent");
        throw null;
    }

    // MainActivity added a widget at this position (CompleteWidgetConfigCoroutine)
    public final void notifyWidgetAdded(int position) {
        // Only announces the insertion. The displayed list must already hold the new entry at this
        // position, or the item count will not match what RecyclerView expects.
        notifyItemInserted(position);
    }

    /**
     * Each call returns a new WidgetFilter bound to this adapter.
     */
    @Override
    public Filter getFilter() {
        return new WidgetFilter(this);
    }
}
