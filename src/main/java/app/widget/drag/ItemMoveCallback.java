package app.widget.drag;

import android.graphics.Canvas;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.ItemTouchHelper;

import app.installedapp.DragEndListener;

import app.common.log.DebugLog;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;

public final class ItemMoveCallback extends ItemTouchHelper.Callback {
    public static float alpha;

    public final MoveAdapter mAdapter;

    public ItemMoveCallback(MoveAdapter mAdapter2) {
        if (mAdapter2 == null) {
            Intrinsics.checkNotNullParameter(mAdapter2, "mAdapter");
            throw null;
        }
        this.mAdapter = mAdapter2;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int i;
        int i2;
        if (recyclerView == null) {
            Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
            throw null;
        } else if (viewHolder == null) {
            Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
            throw null;
        } else if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            i = 15;
            i2 = 0;
        } else {
            i2 = 48;
            i = 3;
        }
        return ItemTouchHelper.Callback.makeMovementFlags(i, i2);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder == null) {
            Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
            throw null;
        }
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        if (recyclerView == null) {
            Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
            throw null;
        } else if (source == null) {
            Intrinsics.checkNotNullParameter(source, "source");
            throw null;
        } else if (target == null) {
            Intrinsics.checkNotNullParameter(target, "target");
            throw null;
        } else if (source.getItemViewType() != target.getItemViewType()) {
            DebugLog.log("Cant swap. Different itemviewtype");
            return false;
        } else {
            int fromPosition = source.getAdapterPosition();
            int toPosition = target.getAdapterPosition();
            DebugLog.log("Item move from " + fromPosition + " to " + toPosition);
            DragEndListener listener = (DragEndListener) this.mAdapter;
            Collections.swap(listener.fragment.getAdapter().items, fromPosition, toPosition);
            listener.fragment.getAdapter().notifyItemMoved(fromPosition, toPosition);
            return true;
        }
    }

    @Override
    public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float f, float f2, int i, boolean z) {
        boolean z2 = z;
        if (canvas == null) {
            Intrinsics.checkNotNullParameter(canvas, "c");
            throw null;
        } else if (recyclerView == null) {
            Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
            throw null;
        } else if (viewHolder == null) {
            Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
            throw null;
        } else if (i == 1) {
            float width = alpha - (Math.abs(f) / ((float) viewHolder.itemView.getWidth()));
            viewHolder.itemView.setAlpha(width);
            viewHolder.itemView.setTranslationX(f);
        } else {
            super.onChildDraw(canvas, recyclerView, viewHolder, f, f2, i, z2);
        }
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int i) {
        if (i != 0) {
            if (viewHolder instanceof ItemTouchViewHolder) {
                ((ItemTouchViewHolder) viewHolder).onItemSelected();
            }
        }
        if (viewHolder != null) {
            ItemTouchHelper.Callback.getDefaultUIUtil().onSelected(viewHolder.itemView);
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (recyclerView == null) {
            Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
            throw null;
        } else if (viewHolder == null) {
            Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
            throw null;
        } else {
            super.clearView(recyclerView, viewHolder);
            viewHolder.itemView.setAlpha(alpha);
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
