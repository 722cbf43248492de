/*
 * Finishes the picker activity with the one widget whose preview was tapped, reaching the activity
 * through the adapter's callback. The widget is fixed when the listener is created at bind time,
 * so the click does not depend on the row's position.
 */
package app.widget.picker;

import android.appwidget.AppWidgetProviderInfo;
import android.view.View;

import com.nordatro.soltetec_launcher.main.widget.picker.WidgetPickerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class WidgetPreviewClickListener implements View.OnClickListener {

    public final WidgetPickerAdapter adapter;
    public final AppWidgetProviderInfo info;

    @Override
    public final void onClick(View view) {
        PickerActivityCallback activityCallback = this.adapter.onWidgetPreviewSelected;
        AppWidgetProviderInfo widgetInfo = this.info;
        if (widgetInfo == null) {
            Intrinsics.checkNotNullParameter(widgetInfo, "widgetInfo");
            throw null;
        } else {
            WidgetPickerActivity activity = activityCallback.activity;
            activity.finishWithWidget(widgetInfo);
        }
    }

    public WidgetPreviewClickListener(WidgetPickerAdapter adapter, AppWidgetProviderInfo info) {
        this.adapter = adapter;
        this.info = info;
    }
}
