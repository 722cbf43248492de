/*
 * Drag rules for a RecyclerView driven by ItemTouchHelper. Long-press dragging and swiping are
 * turned off, so a drag starts only when code calls startDrag. Each step of a drag swaps two
 * entries in the fragment adapter's items list and animates the move. When the drag ends,
 * clearView restores the row's alpha and its ItemTouchViewHolder look, then calls the
 * DragEndListener's onDragEnded. Rows that implement ItemTouchViewHolder are told when they are
 * picked up and when they are dropped.
 */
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
    /**
     * Alpha a row returns to after a drag, and the full value the swipe fade counts down from. It
     * is static, so every instance shares it.
     */
    public static float defaultAlpha;

    public final DragEndListener dragEndListener;

    public ItemMoveCallback(DragEndListener dragEndListener) {
        if (dragEndListener == null) {
            Intrinsics.checkNotNullParameter(dragEndListener, "mAdapter");
            throw null;
        }
        this.dragEndListener = dragEndListener;
    }

    /**
     * Returning false means ItemTouchHelper never starts a drag on a long press. Callers start
     * drags with startDrag, as MoveWidgetAction does.
     */
    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    /**
     * Swipe gestures are off, so onSwiped and the swipe branch of onChildDraw are not reached by
     * the user swiping.
     */
    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags;
        int swipeFlags;
        if (recyclerView == null) {
            Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
            throw null;
        } else if (viewHolder == null) {
            Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
            throw null;
        } else if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            swipeFlags = 0;
        } else {
            swipeFlags = ItemTouchHelper.START | ItemTouchHelper.END;
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        }
        // makeMovementFlags packs the drag and swipe bits into one int for ItemTouchHelper.
        return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // Only the null check; nothing is removed on swipe.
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
            // Positions are read at each step, after the previous notifyItemMoved. For example,
            // dragging from 0 to 2 arrives as a swap of 0 and 1, then a swap of 1 and 2.
            int fromPosition = source.getAdapterPosition();
            int toPosition = target.getAdapterPosition();
            DebugLog.log("Item move from " + fromPosition + " to " + toPosition);
            // The backing list is changed before notifyItemMoved, so the adapter already holds the
            // new order when it rebinds.
            Collections.swap(dragEndListener.fragment.getAdapter().items, fromPosition, toPosition);
            dragEndListener.fragment.getAdapter().notifyItemMoved(fromPosition, toPosition);
            return true;
        }
    }

    @Override
    public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (canvas == null) {
            Intrinsics.checkNotNullParameter(canvas, "c");
            throw null;
        } else if (recyclerView == null) {
            Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
            throw null;
        } else if (viewHolder == null) {
            Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
            throw null;
        } else if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            float alpha = defaultAlpha - (Math.abs(dX) / ((float) viewHolder.itemView.getWidth()));
            viewHolder.itemView.setAlpha(alpha);
            viewHolder.itemView.setTranslationX(dX);
        } else {
            // Drags and idle rows use the default drawing.
            super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Any state other than idle, drag or swipe, highlights an ItemTouchViewHolder row.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            if (viewHolder instanceof ItemTouchViewHolder) {
                ((ItemTouchViewHolder) viewHolder).onItemSelected();
            }
        }
        // When no holder is passed, as on a return to idle, the default onSelected step is
        // skipped.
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
            // super.clearView resets what the default drawing changed; alpha then returns to
            // defaultAlpha, undoing any swipe fade.
            super.clearView(recyclerView, viewHolder);
            viewHolder.itemView.setAlpha(defaultAlpha);
            // Only ItemTouchViewHolder rows restore their background and report the drag end. For
            // any other row, onDragEnded is not called.
            if (viewHolder instanceof ItemTouchViewHolder) {
                ((ItemTouchViewHolder) viewHolder).onItemClear();
                this.dragEndListener.onDragEnded();
            }
        }
    }

    static {
        // Rows are fully opaque at rest.
        defaultAlpha = 1.0F;
        defaultAlpha = 1.0F;
    }
}
