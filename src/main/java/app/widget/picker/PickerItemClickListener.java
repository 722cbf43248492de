/*
 * Handles a click on one package row of the picker. It looks up that package's widgets and
 * finishes the activity with the first of them.
 */
package app.widget.picker;

import android.appwidget.AppWidgetProviderInfo;
import android.view.View;

import com.nordatro.soltetec_launcher.main.widget.picker.WidgetPickerActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PickerItemClickListener implements View.OnClickListener {

    public final WidgetsContainerAdapter adapter;
    public final WidgetsContainerAdapter.ItemHolder holder;

    @Override
    public final void onClick(View view) {
        // Read at click time, so the row's current position is used even if the list changed after
        // binding.
        int position = this.holder.getBindingAdapterPosition();
        WidgetsContainerAdapter adapter = this.adapter;
        // A package with no entry in widgetsByKey ends in a NullPointerException from throwNpe
        // below.
        List<? extends AppWidgetProviderInfo> widgets = adapter.widgetsByKey.get(adapter.items.get(position).packageName);
        if (widgets != null) {
            // Only the first widget of the package is chosen; an empty list makes get(0) throw.
            AppWidgetProviderInfo widgetInfo = widgets.get(0);
            PickerActivityCallback activityCallback = this.adapter.pickerCallback;
            if (widgetInfo == null) {
                Intrinsics.checkNotNullParameter(widgetInfo, "widgetInfo");
                throw null;
            } else {
                WidgetPickerActivity activity = activityCallback.activity;
                activity.finishWithWidget(widgetInfo);
            }
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    public PickerItemClickListener(WidgetsContainerAdapter adapter, WidgetsContainerAdapter.ItemHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
}
