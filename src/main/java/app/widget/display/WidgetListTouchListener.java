package app.widget.display;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import d.d.b.h;

public final class WidgetListTouchListener implements RecyclerView.m {
    @Override
    public void a(boolean z) {
    }

    @Override
    public void a(RecyclerView recyclerView, MotionEvent motionEvent) {
        if (recyclerView == null) {
            h.a("rv");
            throw null;
        } else if (motionEvent == null) {
            h.a("e");
            throw null;
        }
    }

    @Override
    public boolean b(RecyclerView recyclerView, MotionEvent motionEvent) {
        if (recyclerView == null) {
            h.a("rv");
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
            h.a("event");
            throw null;
        }
    }
}
