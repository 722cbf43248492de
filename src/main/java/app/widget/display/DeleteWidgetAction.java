/*
 * Menu action that deletes one widget by asking the display fragment, reached through the owning
 * WidgetMenuCallback, to delete the id captured when the menu was built.
 */
package app.widget.display;

import app.resource.MenuAction;

public final class DeleteWidgetAction implements MenuAction {
    public final WidgetMenuCallback owner;
    public final int widgetId;

    public DeleteWidgetAction(WidgetMenuCallback owner, int widgetId) {
        this.owner = owner;
        this.widgetId = widgetId;
    }

    @Override
    public void run() {
        this.owner.fragment.deleteWidget(this.widgetId);
    }
}
