/*
 * Connects the host view's gesture detector to its long-press check: show-press schedules the
 * check, and scrolling or lifting a tap cancels it. Every boolean callback returns false. onDown,
 * onFling and onLongPress do nothing, so the detector's own long-press plays no part.
 */
package app.widget.host;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class TouchGestureListener implements GestureDetector.OnGestureListener {

    public final LongPressWidgetHostView hostView;

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        this.hostView.cancelLongPressCheck();
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {
        LongPressWidgetHostView.postLongPressCheck(this.hostView);
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        this.hostView.cancelLongPressCheck();
        return false;
    }

    public TouchGestureListener(LongPressWidgetHostView hostView) {
        this.hostView = hostView;
    }
}
