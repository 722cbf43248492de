/*
 * Wraps the widget display fragment as a HostCallback, keeping the reference and declaring nothing
 * else.
 */
package app.widget.display;

import app.widget.host.HostCallback;
import com.nordatro.soltetec_launcher.main.widget.display.WidgetDisplayFragment;

public final class WidgetActionsBridge implements HostCallback {
    public final WidgetDisplayFragment fragment;

    public WidgetActionsBridge(WidgetDisplayFragment fragment) {
        this.fragment = fragment;
    }
}
