// Part of the small replacement of BubbleActions (me.samthompson.bubbleactions, not served by a registry): shows the bubbles once the overlay is laid out.
package app.resource;

import android.view.View;

public final class WidgetOptionsLayoutListener implements View.OnLayoutChangeListener {
    public final WidgetOptionsBuilder builder;

    public WidgetOptionsLayoutListener(WidgetOptionsBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        v.removeOnLayoutChangeListener(this);
        this.builder.display();
    }
}
