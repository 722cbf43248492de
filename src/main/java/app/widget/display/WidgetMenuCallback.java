/*
 * Implements the fragment's widget interaction callback. On a long press it builds an options
 * popup for the widget view with delete, move and resize entries. Each entry is a MenuAction that
 * reaches back into the fragment through this object's fragment field. The popup is attached and
 * shown only when the builder reports it is not already showing.
 */
package app.widget.display;

import com.nordatro.soltetec_launcher.R;
import com.nordatro.soltetec_launcher.main.widget.display.WidgetDisplayFragment;

import app.resource.WidgetOptionsBuilder;
import app.resource.WidgetOptionsLayoutListener;
import app.widget.host.LongPressWidgetHostView;

import kotlin.jvm.internal.Intrinsics;

public final class WidgetMenuCallback implements WidgetDisplayFragment.WidgetInteractionCallback {
    public final WidgetDisplayFragment fragment;

    public void showWidgetMenu(WidgetDisplayAdapter.WidgetViewHolder viewHolder, LongPressWidgetHostView widgetHostView) {
        if (viewHolder == null) {
            Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
            throw null;
        } else if (widgetHostView != null) {
            // The id is read once and captured by value in the delete and resize actions. Move
            // captures the row holder instead, because a drag works on the row.
            int appWidgetId = widgetHostView.getAppWidgetId();
            WidgetOptionsBuilder builder = WidgetOptionsBuilder.of(widgetHostView);
            // Entries are added in the order delete, move, resize. getString needs the fragment to
            // be attached, or it throws.
            builder.addOption(this.fragment.getString(R.string.delete), R.drawable.icon_delete_widget, new DeleteWidgetAction(this, appWidgetId));
            builder.addOption(this.fragment.getString(R.string.move), R.drawable.icon_reorder_widget, new MoveWidgetAction(this, viewHolder));
            builder.addOption(this.fragment.getString(R.string.resize), R.drawable.icon_resize_widget, new ResizeWidgetAction(this, appWidgetId));
            // Attach the options view once, then show it when it has been laid out
            if (!builder.isShowing) {
                // Adding a view that already has a parent throws, so the popup is only added when
                // it is detached.
                if (builder.popupView.getParent() == null) {
                    builder.parentLayout.addView(builder.popupView);
                }
                // isLaidOut stays false until the view has been through layout since it was last
                // attached. In that case display is handed to WidgetOptionsLayoutListener together
                // with the builder.
                if (androidx.core.view.ViewCompat.isLaidOut(builder.popupView)) {
                    builder.display();
                } else {
                    builder.popupView.addOnLayoutChangeListener(new WidgetOptionsLayoutListener(builder));
                }
            }
        } else {
            Intrinsics.checkNotNullParameter(widgetHostView, "widgetHostView");
            throw null;
        }
    }

    public WidgetMenuCallback(WidgetDisplayFragment fragment) {
        this.fragment = fragment;
    }
}
