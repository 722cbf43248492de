package app.widget.display;

import android.content.Intent;

import app.resource.MenuAction;

import com.nordatro.soltetec_launcher.main.widget.resize.WidgetResizeActivity;
import com.nordatro.soltetec_launcher.main.widget.display.WidgetDisplayFragment;

public final class ResizeWidgetAction implements MenuAction {
    public final WidgetMenuCallback owner;
    public final int widgetId;

    public ResizeWidgetAction(WidgetMenuCallback widgetMenuCallback, int i) {
        this.owner = widgetMenuCallback;
        this.widgetId = i;
    }

    @Override
    public void run() {
        Intent intent = new Intent(this.owner.fragment.requireContext(), WidgetResizeActivity.class);
        intent.putExtra("WIDGET_ID_RESIZE_EXTRA", this.widgetId);
        this.owner.fragment.startActivityForResult(intent, 761);
    }
}
