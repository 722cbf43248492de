package app.widget.picker;

import android.appwidget.AppWidgetProviderInfo;
import android.view.View;

import com.nordatro.soltetec_launcher.main.widget.picker.WidgetPickerActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PickerItemClickListener implements View.OnClickListener {

    public final WidgetsContainerAdapter fragment;
    public final WidgetsContainerAdapter.ItemHolder item;

    @Override
    public final void onClick(View it) {
        int position = this.item.getBindingAdapterPosition();
        WidgetsContainerAdapter adapter = this.fragment;
        List widgets = (List)adapter.widgetsByKey.get(adapter.items.get(position).packageName);
        if (widgets != null) {
            AppWidgetProviderInfo widgetInfo = (AppWidgetProviderInfo)widgets.get(0);
            WidgetPickerActivity.PickerCallback callback = this.fragment.pickerCallback;
            PickerActivityCallback activityCallback = (PickerActivityCallback)callback;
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

    public PickerItemClickListener(WidgetsContainerAdapter fragment, WidgetsContainerAdapter.ItemHolder item) {
        this.fragment = fragment;
        this.item = item;
    }
}
