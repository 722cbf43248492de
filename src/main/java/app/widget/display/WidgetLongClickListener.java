/*
 * Long-click handler that the adapter's bind puts on each widget view. It forwards the row holder
 * and the widget view to the adapter's callback to show the widget menu. It returns true, so the
 * long press is consumed and no ordinary click follows it.
 */
package app.widget.display;

import android.view.View;

import app.widget.host.LongPressWidgetHostView;

public final class WidgetLongClickListener implements View.OnLongClickListener {
    public final WidgetDisplayAdapter adapter;
    public final WidgetDisplayAdapter.WidgetViewHolder holder;
    public final LongPressWidgetHostView widgetView;

    public WidgetLongClickListener(WidgetDisplayAdapter adapter, WidgetDisplayAdapter.WidgetViewHolder holder, LongPressWidgetHostView widgetView) {
        this.adapter = adapter;
        this.holder = holder;
        this.widgetView = widgetView;
    }

    @Override
    public final boolean onLongClick(View view) {
        WidgetDisplayAdapter.getCallback(this.adapter).showWidgetMenu(this.holder, this.widgetView);
        return true;
    }
}
