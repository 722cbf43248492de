// Small replacement of BubbleActions (me.samthompson.bubbleactions, not served by a registry) under the names the app uses: a dimmed overlay on the window with a row of labelled option bubbles over the pressed view; a bubble runs its action, a tap elsewhere closes the overlay.
package app.resource;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public final class WidgetOptionsBuilder {
    // the builder whose overlay is on the window, per pressed view
    private static final Map<View, WidgetOptionsBuilder> SHOWING = new HashMap<>();
    public final View anchor;
    public final ViewGroup parentLayout;
    public final FrameLayout popupView;
    public boolean isShowing;
    private final LinearLayout bubbles;

    private WidgetOptionsBuilder(View anchor) {
        this.anchor = anchor;
        this.parentLayout = (ViewGroup) anchor.getRootView();
        Context context = anchor.getContext();
        this.popupView = new FrameLayout(context);
        this.popupView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.popupView.setBackgroundColor(0x99000000);
        this.popupView.setOnClickListener(v -> dismiss());
        this.popupView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                isShowing = true;
                SHOWING.put(anchor, WidgetOptionsBuilder.this);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                isShowing = false;
                SHOWING.remove(anchor);
            }
        });
        this.bubbles = new LinearLayout(context);
        this.bubbles.setOrientation(LinearLayout.HORIZONTAL);
        this.bubbles.setVisibility(View.INVISIBLE);
        this.popupView.addView(this.bubbles, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    // a second long press while the menu shows gets the same builder, which its caller leaves as it is
    public static WidgetOptionsBuilder of(View view) {
        WidgetOptionsBuilder showing = SHOWING.get(view);
        return showing != null ? showing : new WidgetOptionsBuilder(view);
    }

    public WidgetOptionsBuilder addOption(CharSequence label, int iconRes, MenuAction action) {
        if (this.isShowing) return this; // the menu on show keeps its bubbles
        TextView bubble = new TextView(this.anchor.getContext());
        bubble.setText(label);
        bubble.setTextColor(Color.WHITE);
        bubble.setGravity(Gravity.CENTER);
        bubble.setCompoundDrawablesWithIntrinsicBounds(0, iconRes, 0, 0);
        int pad = (int) (12 * this.anchor.getResources().getDisplayMetrics().density);
        bubble.setPadding(pad, pad, pad, pad);
        bubble.setOnClickListener(v -> {
            dismiss();
            action.run();
        });
        this.bubbles.addView(bubble);
        return this;
    }

    // centres the bubbles on the pressed view, kept inside the overlay
    public void display() {
        this.isShowing = true;
        int[] anchorAt = new int[2];
        int[] overlayAt = new int[2];
        this.anchor.getLocationInWindow(anchorAt);
        this.popupView.getLocationInWindow(overlayAt);
        this.bubbles.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width = this.bubbles.getMeasuredWidth();
        int height = this.bubbles.getMeasuredHeight();
        int x = anchorAt[0] - overlayAt[0] + (this.anchor.getWidth() - width) / 2;
        int y = anchorAt[1] - overlayAt[1] + (this.anchor.getHeight() - height) / 2;
        this.bubbles.setTranslationX(Math.max(0, Math.min(x, this.popupView.getWidth() - width)));
        this.bubbles.setTranslationY(Math.max(0, Math.min(y, this.popupView.getHeight() - height)));
        this.bubbles.setVisibility(View.VISIBLE);
    }

    public void dismiss() {
        this.isShowing = false;
        this.parentLayout.removeView(this.popupView);
    }
}
