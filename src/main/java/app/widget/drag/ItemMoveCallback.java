package app.widget.drag;

import android.graphics.Canvas;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.t.a.A;
import b.t.a.x;

import app.installedapp.DragEndListener;

import app.log.DebugLog;

import d.d.b.h;

import java.util.Collections;

public final class ItemMoveCallback extends x.a_2 {
    public static float alpha;

    public final MoveAdapter mAdapter;

    public ItemMoveCallback(MoveAdapter mAdapter2) {
        if (mAdapter2 == null) {
            h.a("mAdapter");
            throw null;
        }
        this.mAdapter = mAdapter2;
    }

    @Override
    public boolean b() {
        return false;
    }

    @Override
    public boolean c() {
        return false;
    }

    @Override
    public int c(RecyclerView recyclerView, RecyclerView.x viewHolder) {
        int i;
        int i2;
        if (recyclerView == null) {
            h.a("recyclerView");
            throw null;
        } else if (viewHolder == null) {
            h.a("viewHolder");
            throw null;
        } else if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            i = 15;
            i2 = 0;
        } else {
            i2 = 48;
            i = 3;
        }
        return x.a_2.c(i, i2);
    }

    @Override
    public void b(RecyclerView.x viewHolder, int i) {
        if (viewHolder == null) {
            h.a("viewHolder");
            throw null;
        }
    }

    @Override
    public boolean b(RecyclerView recyclerView, RecyclerView.x source, RecyclerView.x target) {
        if (recyclerView == null) {
            h.a("recyclerView");
            throw null;
        } else if (source == null) {
            h.a("source");
            throw null;
        } else if (target == null) {
            h.a("target");
            throw null;
        } else if (source.j() != target.j()) {
            DebugLog.log("Cant swap. Different itemviewtype");
            return false;
        } else {
            int fromPosition = source.h();
            int toPosition = target.h();
            DebugLog.log("Item move from " + fromPosition + " to " + toPosition);
            DragEndListener listener = (DragEndListener) this.mAdapter;
            Collections.swap(listener.fragment.getAdapter().items, fromPosition, toPosition);
            listener.fragment.getAdapter().a(fromPosition, toPosition);
            return true;
        }
    }

    @Override
    public void a(Canvas canvas, RecyclerView recyclerView, RecyclerView.x viewHolder, float f, float f2, int i, boolean z) {
        boolean z2 = z;
        if (canvas == null) {
            h.a("c");
            throw null;
        } else if (recyclerView == null) {
            h.a("recyclerView");
            throw null;
        } else if (viewHolder == null) {
            h.a("viewHolder");
            throw null;
        } else if (i == 1) {
            float width = alpha - (Math.abs(f) / ((float) viewHolder.b_4.getWidth()));
            viewHolder.b_4.setAlpha(width);
            viewHolder.b_4.setTranslationX(f);
        } else {
            super.a(canvas, recyclerView, viewHolder, f, f2, i, z2);
        }
    }

    @Override
    public void a(RecyclerView.x viewHolder, int i) {
        if (i != 0) {
            if (viewHolder instanceof ItemTouchViewHolder) {
                ((ItemTouchViewHolder) viewHolder).onItemSelected();
            }
        }
        if (viewHolder != null) {
            ((A) A.a).b(viewHolder.b_4);
        }
    }

    @Override
    public void a(RecyclerView recyclerView, RecyclerView.x viewHolder) {
        if (recyclerView == null) {
            h.a("recyclerView");
            throw null;
        } else if (viewHolder == null) {
            h.a("viewHolder");
            throw null;
        } else {
            super.a(recyclerView, viewHolder);
            viewHolder.b_4.setAlpha(alpha);
            if (viewHolder instanceof ItemTouchViewHolder) {
                ((ItemTouchViewHolder) viewHolder).onItemClear();
                ((DragEndListener) this.mAdapter).onDragEnded();
            }
        }
    }

    static {
        alpha = 1.0F;
        alpha = 1.0F;
    }
}
