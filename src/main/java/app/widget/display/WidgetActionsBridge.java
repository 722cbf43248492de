package app.widget.display;

import app.widget.host.HostCallback;

public final class WidgetActionsBridge implements HostCallback {
    public final WidgetDisplayFragment fragment;

    public WidgetActionsBridge(WidgetDisplayFragment widgetDisplayFragment) {
        this.fragment = widgetDisplayFragment;
    }
}
