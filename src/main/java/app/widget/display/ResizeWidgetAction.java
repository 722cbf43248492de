/*
 * Menu action that opens WidgetResizeActivity for one widget. The widget id goes in the
 * WIDGET_ID_RESIZE_EXTRA extra. The activity is started from the fragment with request code 761,
 * so the result comes back to the fragment itself.
 */
package app.widget.display;

import android.content.Intent;

import app.resource.MenuAction;

import com.nordatro.soltetec_launcher.main.widget.resize.WidgetResizeActivity;

public final class ResizeWidgetAction implements MenuAction {
    public final WidgetMenuCallback owner;
    public final int widgetId;

    public ResizeWidgetAction(WidgetMenuCallback owner, int widgetId) {
        this.owner = owner;
        this.widgetId = widgetId;
    }

    @Override
    public void run() {
        Intent intent = new Intent(this.owner.fragment.requireContext(), WidgetResizeActivity.class);
        intent.putExtra("WIDGET_ID_RESIZE_EXTRA", this.widgetId);
        this.owner.fragment.startActivityForResult(intent, 761);
    }
}
