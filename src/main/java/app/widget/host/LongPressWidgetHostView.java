/*
 * Wraps a hosted widget so that a long press on it can be detected before the widget's own views
 * consume it. Every touch that passes through onInterceptTouchEvent is fed to a gesture detector.
 * The detector's listener posts CheckForLongPress on show-press and removes it on scroll or
 * tap-up. When the runnable fires and performLongClick succeeds, the mHasPerformedLongPress flag
 * is set; the next intercepted event is then taken from the children and the flag is cleared. The
 * flag and one reusable runnable are the state these paths share.
 */
package app.widget.host;

import android.appwidget.AppWidgetHostView;
import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import androidx.core.view.GestureDetectorCompat;

import kotlin.jvm.internal.Intrinsics;

public final class LongPressWidgetHostView extends AppWidgetHostView {

    /**
     * Fed only from onInterceptTouchEvent; the constructor binds its listener to this view.
     */
    public final GestureDetectorCompat gestureDetector;
    /**
     * Set by CheckForLongPress after a successful performLongClick. It is cleared when an event is
     * intercepted, when a check is posted and on either cancel.
     */
    public boolean mHasPerformedLongPress;
    /**
     * Created lazily on the first check and reused afterwards, so removeCallbacks can find the
     * instance that was posted.
     */
    public CheckForLongPress mPendingCheckForLongPress;

    // ViewGroup.FOCUS_BLOCK_DESCENDANTS
    @Override
    public int getDescendantFocusability() {
        // Keeps the widget's child views from ever receiving focus, so focus stays on this
        // container.
        return FOCUS_BLOCK_DESCENDANTS;
    }

    @Override
    public void cancelLongPress() {
        super.cancelLongPress();
        // Clears the flag and the pending runnable as well as doing the framework cancel, so a
        // check posted before the cancel cannot fire afterwards.
        this.mHasPerformedLongPress = false;
        CheckForLongPress pending = this.mPendingCheckForLongPress;
        if (pending != null) {
            this.removeCallbacks(pending);
        }

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev == null) {
            Intrinsics.checkNotNullParameter(ev, "ev");
            throw null;
        } else if (this.mHasPerformedLongPress) {
            // A long click already fired for this gesture. The flag is consumed and true is
            // returned, so the children get a cancel and the rest of the stream comes to this
            // view.
            this.mHasPerformedLongPress = false;
            return true;
        } else {
            // Only observes the event: it still goes on to the children because false is returned.
            this.gestureDetector.onTouchEvent(ev);
            return false;
        }
    }

    /**
     * Same reset as cancelLongPress but without the framework call; the gesture listener calls it
     * on scroll and on tap-up.
     */
    public final void cancelLongPressCheck() {
        this.mHasPerformedLongPress = false;
        CheckForLongPress pending = this.mPendingCheckForLongPress;
        if (pending != null) {
            this.removeCallbacks(pending);
        }

    }

    // Schedules the long-press check to run after the system long-press timeout.
    public static final void postLongPressCheck(LongPressWidgetHostView view) {
        // A new press starts with no long click performed.
        view.mHasPerformedLongPress = false;
        if (view.mPendingCheckForLongPress == null) {
            view.mPendingCheckForLongPress = view.new CheckForLongPress();
        }

        CheckForLongPress check = view.mPendingCheckForLongPress;
        if (check != null) {
            // Records the window attach count so that run can tell whether the view was detached
            // and reattached in the meantime.
            check.mAttachCount = getAttachCount(view);
            // The delay is measured from the show-press callback, not from touch-down.
            view.postDelayed(view.mPendingCheckForLongPress, ViewConfiguration.getLongPressTimeout());
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    public final GestureDetectorCompat getGestureDetector() {
        return this.gestureDetector;
    }

    /**
     * Static wrapper over getWindowAttachCount, which counts how many times this view has been
     * attached to a window.
     */
    public static final int getAttachCount(LongPressWidgetHostView view) {
        return view.getWindowAttachCount();
    }

    public final boolean getMHasPerformedLongPress() {
        return this.mHasPerformedLongPress;
    }

    public final void setMHasPerformedLongPress(boolean hasPerformedLongPress) {
        this.mHasPerformedLongPress = hasPerformedLongPress;
    }

    public final CheckForLongPress getMPendingCheckForLongPress() {
        return this.mPendingCheckForLongPress;
    }

    public final void setMPendingCheckForLongPress(CheckForLongPress pendingCheckForLongPress) {
        this.mPendingCheckForLongPress = pendingCheckForLongPress;
    }

    public LongPressWidgetHostView(Context context) {
        super(context);
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        }

        this.gestureDetector = new GestureDetectorCompat(context, new TouchGestureListener(this));
    }

    public final class CheckForLongPress implements Runnable {
        /**
         * Attach count recorded when the check was posted.
         */
        public int mAttachCount;

        @Override
        public void run() {
            ViewParent parent = LongPressWidgetHostView.this.getParent();
            // Does nothing once the view has no parent or its window has lost focus.
            if (parent != null && LongPressWidgetHostView.this.hasWindowFocus()) {
                LongPressWidgetHostView hostView = LongPressWidgetHostView.this;

                // Also does nothing if the view was reattached after posting or if a long click
                // already ran for this press.
                if (this.mAttachCount == getAttachCount(hostView) && !LongPressWidgetHostView.this.getMHasPerformedLongPress()) {
                    // The flag is set only when a long-click listener handled the click. An
                    // unhandled long press leaves touches flowing to the children.
                    if (LongPressWidgetHostView.this.performLongClick()) {
                        hostView = LongPressWidgetHostView.this;
                        hostView.setMHasPerformedLongPress(true);

                    }
                }
            }

        }
    }
}
