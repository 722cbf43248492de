/*
 * Holds the widget picker activity so picker adapters and click listeners can call
 * finishWithWidget on it.
 */
package app.widget.picker;

import com.nordatro.soltetec_launcher.main.widget.picker.WidgetPickerActivity;

public final class PickerActivityCallback implements WidgetPickerActivity.PickerCallback {
    public final WidgetPickerActivity activity;

    public PickerActivityCallback(WidgetPickerActivity activity) {
        this.activity = activity;
    }
}
