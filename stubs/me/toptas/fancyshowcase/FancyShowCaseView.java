// Small replacement of FancyShowCaseView (me.toptas.fancyshowcase, not served by a registry): a dimming overlay on the decor view with a hole around the focused view and a custom layout; a touch hides it.
package me.toptas.fancyshowcase;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import me.toptas.fancyshowcase.listener.DismissListener;
import me.toptas.fancyshowcase.listener.OnViewInflateListener;

/**
 * Dims the activity's decor view with an even-odd path, inflates the optional custom layout inside
 * it, and removes itself on the first touch-down. On removal it calls the dismiss listener and
 * lets its queue show the next show case. The shared tag lets at most one show case be attached to
 * a window at a time.
 */
public class FancyShowCaseView extends FrameLayout {
    private static final String TAG = "FancyShowCaseView";
    private final Activity activity;
    private final Builder props;
    private final Paint dim = new Paint(Paint.ANTI_ALIAS_FLAG);
    FancyShowCaseQueue queue;

    private FancyShowCaseView(Builder props) {
        super(props.activity);
        this.activity = props.activity;
        this.props = props;
        setTag(TAG);
        setWillNotDraw(false);
        setClickable(true);
        setFitsSystemWindows(props.fitSystemWindows);
        dim.setColor(0xB3000000);
    }

    private static ViewGroup root(Activity activity) {
        return (ViewGroup) activity.getWindow().getDecorView();
    }

    /** True while a show case is attached to the activity's window. */
    public static boolean isVisible(Activity activity) {
        return root(activity).findViewWithTag(TAG) != null;
    }

    public void show() {
        if (activity.isFinishing() || isVisible(activity)) return;
        root(activity).addView(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        removeAllViews();
        if (props.customViewRes != 0) {
            View content = LayoutInflater.from(activity).inflate(props.customViewRes, this, false);
            addView(content);
            if (props.viewInflateListener != null) props.viewInflateListener.onViewInflated(content);
        }
    }

    public void hide() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent == null) return;
        parent.removeView(this);
        if (props.dismissListener != null) props.dismissListener.onDismiss(null);
        if (queue != null) queue.show();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) hide();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Path path = new Path();
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        View focus = props.focusedView;
        // Only a rounded rectangle gets a hole here, so with any other shape, or none set, the
        // whole screen stays dimmed, whereas the library's default circle shape cuts a round hole
        // around the focused view.
        if (focus != null && props.focusShape == FocusShape.ROUNDED_RECTANGLE) {
            int[] focusLocation = new int[2];
            int[] ownLocation = new int[2];
            focus.getLocationInWindow(focusLocation);
            getLocationInWindow(ownLocation);
            float pad = props.focusAnimationEnabled ? 8 * (1 + (float) Math.sin(SystemClock.uptimeMillis() / 150.0)) : 0;
            RectF hole = new RectF(focusLocation[0] - ownLocation[0] - pad, focusLocation[1] - ownLocation[1] - pad,
                    focusLocation[0] - ownLocation[0] + focus.getWidth() + pad, focusLocation[1] - ownLocation[1] + focus.getHeight() + pad);
            path.addRoundRect(hole, props.roundRectRadius, props.roundRectRadius, Path.Direction.CW);
            if (props.focusAnimationEnabled) postInvalidateOnAnimation();
        }
        canvas.drawPath(path, dim);
    }

    public static class Builder {
        private final Activity activity;
        public View focusedView;
        public int customViewRes;
        public OnViewInflateListener viewInflateListener;
        public boolean fitSystemWindows;
        public FocusShape focusShape;
        public DismissListener dismissListener;
        public int roundRectRadius;
        public boolean focusAnimationEnabled = true;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder focusOn(View view) {
            focusedView = view;
            return this;
        }

        public Builder customView(int layoutResource, OnViewInflateListener listener) {
            customViewRes = layoutResource;
            viewInflateListener = listener;
            return this;
        }

        public Builder fitSystemWindows(boolean fit) {
            fitSystemWindows = fit;
            return this;
        }

        public Builder focusShape(FocusShape shape) {
            focusShape = shape;
            return this;
        }

        public Builder dismissListener(DismissListener listener) {
            dismissListener = listener;
            return this;
        }

        public Builder roundRectRadius(int radius) {
            roundRectRadius = radius;
            return this;
        }

        public Builder disableFocusAnimation() {
            focusAnimationEnabled = false;
            return this;
        }

        public FancyShowCaseView build() {
            return new FancyShowCaseView(this);
        }
    }
}
