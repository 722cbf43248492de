/*
 * Supplies the id of the widget to resize as a no-argument Kotlin function, reading the activity's
 * intent on every call.
 */
package app.widget.resize;

import com.nordatro.soltetec_launcher.main.widget.resize.WidgetResizeActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResizeWidgetIdProvider extends Lambda implements Function0 {
    public final WidgetResizeActivity activity;

    @Override
    public Object invoke() {
        // Returns a boxed Integer, or 1 when the extra is missing.
        return this.activity.getIntent().getIntExtra("WIDGET_ID_RESIZE_EXTRA", 1);
    }

    public ResizeWidgetIdProvider(WidgetResizeActivity activity) {
        super(0);
        this.activity = activity;
    }
}
