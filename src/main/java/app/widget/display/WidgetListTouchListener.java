/*
 * RecyclerView touch listener that never consumes an event. On a finger-down it asks the list's
 * parents not to intercept, and on move, up or cancel it lets them intercept again.
 * onInterceptTouchEvent returns false in every case, so the list and the widget views still get
 * each event, and RecyclerView does not route any gesture to onTouchEvent here.
 */
package app.widget.display;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class WidgetListTouchListener implements RecyclerView.OnItemTouchListener {
    /**
     * Ignored; a child's request does not change how this listener behaves.
     */
    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        if (recyclerView == null) {
            Intrinsics.checkNotNullParameter(recyclerView, "rv");
            throw null;
        } else if (motionEvent == null) {
            Intrinsics.checkNotNullParameter(motionEvent, "e");
            throw null;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        if (recyclerView == null) {
            Intrinsics.checkNotNullParameter(recyclerView, "rv");
            throw null;
        } else if (motionEvent != null) {
            // Masking removes the pointer-index bits. A second finger's ACTION_POINTER_DOWN
            // therefore does not count as ACTION_DOWN and changes nothing.
            int action = motionEvent.getAction() & MotionEvent.ACTION_MASK;
            if (action != MotionEvent.ACTION_DOWN) {
                // For example, a DOWN on a widget blocks parent interception, and the first MOVE
                // releases it again, so an enclosing scrolling parent can still take a swipe.
                if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_CANCEL) {
                    recyclerView.requestDisallowInterceptTouchEvent(false);
                }
            } else {
                recyclerView.requestDisallowInterceptTouchEvent(true);
            }
            return false;
        } else {
            Intrinsics.checkNotNullParameter(motionEvent, "event");
            throw null;
        }
    }
}
