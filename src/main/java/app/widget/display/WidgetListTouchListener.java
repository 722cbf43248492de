package app.widget.display;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class WidgetListTouchListener implements RecyclerView.OnItemTouchListener {
    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean z) {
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
            int action = motionEvent.getAction() & 255;
            if (action != 0) {
                if (action == 1 || action == 2 || action == 3) {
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
