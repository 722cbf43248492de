/*
 * Hosts app widgets and makes the framework build each widget's view as a LongPressWidgetHostView.
 * Every hosted widget therefore gets that class's long-press and focus handling.
 */
package app.widget.host;

import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class LauncherWidgetHost extends AppWidgetHost {

    /**
     * AppWidgetHost calls this when it needs a view. The result depends only on context, because
     * appWidgetId and the provider info are checked for null and otherwise ignored.
     */
    @Override
    public AppWidgetHostView onCreateView(Context context, int appWidgetId, AppWidgetProviderInfo appWidget) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        }

        if (appWidget == null) {
            Intrinsics.checkNotNullParameter(appWidget, "appWidget");
            throw null;
        }

        return new LongPressWidgetHostView(context);
    }

    public LauncherWidgetHost(Context context, int hostId) {
        super(context, hostId);
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        }
    }

}
