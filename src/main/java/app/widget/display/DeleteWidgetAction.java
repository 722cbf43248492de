package app.widget.display;

import app.resource.MenuAction;
import com.nordatro.soltetec_launcher.main.widget.display.WidgetDisplayFragment;

public final class DeleteWidgetAction implements MenuAction {
    public final WidgetMenuCallback owner;
    public final int widgetId;

    public DeleteWidgetAction(WidgetMenuCallback widgetMenuCallback, int i) {
        this.owner = widgetMenuCallback;
        this.widgetId = i;
    }

    @Override
    public void run() {
        this.owner.fragment.deleteWidget(this.widgetId);
    }
}
