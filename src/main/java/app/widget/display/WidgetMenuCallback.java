package app.widget.display;

import com.nordatro.soltetec_launcher.R;
import com.nordatro.soltetec_launcher.main.widget.display.WidgetDisplayFragment;

import app.resource.WidgetOptionsBuilder;
import app.resource.WidgetOptionsLayoutListener;
import app.widget.host.LongPressWidgetHostView;

import kotlin.jvm.internal.Intrinsics;

public final class WidgetMenuCallback implements WidgetDisplayFragment.WidgetInteractionCallback {
    public final WidgetDisplayFragment fragment;

    public void showWidgetMenu(WidgetDisplayAdapter.WidgetViewHolder widgetViewHolder, LongPressWidgetHostView longPressWidgetHostView) {
        if (widgetViewHolder == null) {
            Intrinsics.checkNotNullParameter(widgetViewHolder, "viewHolder");
            throw null;
        } else if (longPressWidgetHostView != null) {
            int appWidgetId = longPressWidgetHostView.getAppWidgetId();
            WidgetOptionsBuilder builder = WidgetOptionsBuilder.of(longPressWidgetHostView);
            builder.addOption(this.fragment.getString(R.string.delete), R.drawable.icon_delete_widget, new DeleteWidgetAction(this, appWidgetId));
            builder.addOption(this.fragment.getString(R.string.move), R.drawable.icon_reorder_widget, new MoveWidgetAction(this, widgetViewHolder));
            builder.addOption(this.fragment.getString(R.string.resize), R.drawable.icon_resize_widget, new ResizeWidgetAction(this, appWidgetId));
            // Attach the options view once, then show it when it has been laid out
            if (!builder.isShowing) {
                if (builder.popupView.getParent() == null) {
                    builder.parentLayout.addView(builder.popupView);
                }
                if (androidx.core.view.ViewCompat.isLaidOut(builder.popupView)) {
                    builder.display();
                } else {
                    builder.popupView.addOnLayoutChangeListener(new WidgetOptionsLayoutListener(builder));
                }
            }
        } else {
            Intrinsics.checkNotNullParameter(longPressWidgetHostView, "widgetHostView");
            throw null;
        }
    }

    public WidgetMenuCallback(WidgetDisplayFragment widgetDisplayFragment) {
        this.fragment = widgetDisplayFragment;
    }
}
