/*
 * Lists the widgets a user can pick, one row per AppWidgetProviderInfo showing its label and
 * preview image. Tapping a preview finishes the picker activity. The widgets field starts as an
 * empty list; binding reads it by position and getItemCount reads its size. Both read whatever
 * list the public field holds at that moment, so assigning a new list shows up only after a notify
 * call.
 */
package app.widget.picker;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nordatro.soltetec_launcher.R;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class WidgetPickerAdapter extends RecyclerView.Adapter {

    public List<? extends AppWidgetProviderInfo> widgets;
    public final Context context;
    /**
     * Handed to each preview click listener, which reaches the activity through it.
     */
    public final PickerActivityCallback onWidgetPreviewSelected;

    public WidgetPickerAdapter(Context context, PickerActivityCallback onWidgetPreviewSelected) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "mContext");
            throw null;
        }

        if (onWidgetPreviewSelected == null) {
            Intrinsics.checkNotNullParameter(onWidgetPreviewSelected, "mOnWidgetPreviewSelected");
            throw null;
        }

        this.context = context;
        this.onWidgetPreviewSelected = onWidgetPreviewSelected;
        this.widgets = (List)EmptyList.INSTANCE;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            throw null;
        }

        WidgetItemViewHolder item = (WidgetItemViewHolder)holder;
        AppWidgetProviderInfo widgetInfo = this.widgets.get(position);
        TextView name = item.widgetName;
        // The label is resolved through the package manager, so it follows the provider's
        // localized name.
        name.setText(widgetInfo.loadLabel(this.context.getPackageManager()));

        // A fixed density passed to loadPreviewImage instead of the device's own density.
        final int density = 320;
        // Returns null when the provider has no preview. setImageDrawable(null) then leaves the
        // image empty, clearing any preview left in a recycled row.
        Drawable previewImage = widgetInfo.loadPreviewImage(this.context, density);
        item.getWidgetPreview().setImageDrawable(previewImage);

        // A new listener on each bind replaces the one for the row's previous item, so a recycled
        // row selects the widget it now shows.
        item.getWidgetPreview().setOnClickListener(new WidgetPreviewClickListener(this, widgetInfo));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            throw null;
        }

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int resource = R.layout.widget_picker_rv_actual_item;
        // attachToRoot is false because RecyclerView attaches item views itself; parent only
        // supplies the layout params.
        View view = inflater.inflate(resource, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "view");
        return new WidgetItemViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.widgets.size();
    }

    public final class WidgetItemViewHolder extends RecyclerView.ViewHolder {

        public final TextView widgetName;
        public final ImageView widgetPreview;

        public final ImageView getWidgetPreview() {
            return this.widgetPreview;
        }

        public WidgetItemViewHolder(View itemView) {
            super(itemView);
            if (itemView == null) {
                Intrinsics.checkNotNullParameter(itemView, "itemView");
                throw null;
            }
            // Views are looked up once per holder rather than on every bind.
            View found = itemView.findViewById(R.id.widgetItem_TV_widgetName);
            Intrinsics.checkExpressionValueIsNotNull(found, "itemView.findViewById(R.…widgetItem_TV_widgetName)");
            this.widgetName = (TextView)found;
            found = itemView.findViewById(R.id.widgetItem_TV_widgetPreview);
            Intrinsics.checkExpressionValueIsNotNull(found, "itemView.findViewById(R.…getItem_TV_widgetPreview)");
            this.widgetPreview = (ImageView)found;
        }
    }
}
