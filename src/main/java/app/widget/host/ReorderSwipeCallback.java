/*
 * Drives ItemTouchHelper for the widget list. It picks the allowed drag and swipe directions from
 * the layout manager and swaps entries in the adapter's filteredWidgets as a drag moves. It also
 * fades items while swiping and writes the final order back when the gesture ends. onMove keeps
 * the list and the adapter in step during the drag. clearView then reports every widget's index to
 * the view model, so stored positions follow the list order at release. Neither drag nor swipe
 * starts on its own from this callback.
 */
package app.widget.host;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.ItemTouchUIUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.widget.display.WidgetDisplayDataHolder;
import app.widget.display.WidgetDisplayAdapter;
import app.widget.display.WidgetActionsBridge;
import app.widget.drag.ItemTouchViewHolder;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;
import java.util.Iterator;

public final class ReorderSwipeCallback extends ItemTouchHelper.Callback {

    /**
     * Gives access to the fragment whose widget adapter and view model are read and changed here.
     */
    public final WidgetActionsBridge bridge;
    /**
     * Shared by all instances. clearView restores item alpha to this value, and onChildDraw
     * subtracts the swipe fraction from it.
     */
    public static float defaultAlpha = 1.0F;

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (recyclerView == null) {
            Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
            throw null;
        }
        if (viewHolder == null) {
            Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
            throw null;
        }

        super.clearView(recyclerView, viewHolder);
        View itemView = viewHolder.itemView;
        // Undoes any fade that a swipe left in onChildDraw.
        itemView.setAlpha(defaultAlpha);
        // Holders of other types get only the alpha reset; the position write-back runs just for
        // ItemTouchViewHolder.
        if (viewHolder instanceof ItemTouchViewHolder) {
            ItemTouchViewHolder touchViewHolder = (ItemTouchViewHolder)viewHolder;
            touchViewHolder.onItemClear();

            // pass each widget's id with its current index in the list to the view model
            Iterator<WidgetDisplayDataHolder> iterator = bridge.fragment.getWidgetAdapter().filteredWidgets.iterator();
            // Counts from 0 in the adapter's current order. For ids [7, 3, 5] after a drag, the
            // calls are (7, 0), (3, 1) and (5, 2); every widget is rewritten, not only the one
            // that moved.
            int index = 0;

            while(iterator.hasNext()) {
                WidgetDisplayDataHolder itemData = iterator.next();

                int widgetId = itemData.widgetDB.widgetId;
                bridge.fragment.getViewModel().updateWidgetPosition(widgetId, index);

                index++;
            }

        }

    }

    @Override
    public boolean isLongPressDragEnabled() {
        // False means a long press on an item does not start a drag; a drag begins only when
        // ItemTouchHelper.startDrag is called.
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        // False means a touch does not start a swipe, even for holders whose movement flags allow
        // one; ItemTouchHelper.startSwipe is then the only way in.
        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (recyclerView == null) {
            Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
            throw null;
        } else if (viewHolder == null) {
            Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
            throw null;
        } else {

            int dragFlags;
            int swipeFlags;

            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof GridLayoutManager) {
                // drag up, down, left and right; no swipe
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                swipeFlags = 0;

            } else {
                // drag up and down; swipe start and end
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                swipeFlags = ItemTouchHelper.START | ItemTouchHelper.END;

            }
            // makeMovementFlags packs the drag flags for the drag state and the swipe flags for
            // the swipe state into one int.
            return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, swipeFlags);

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
        } else {
            // Both casts throw ClassCastException if either holder is not a WidgetViewHolder.
            RecyclerView.ViewHolder sourceHolder = (WidgetDisplayAdapter.WidgetViewHolder)source;
            RecyclerView.ViewHolder targetHolder = (WidgetDisplayAdapter.WidgetViewHolder)target;
            // These positions reflect the earlier notifyItemMoved calls, so each step uses the
            // current indices.
            int fromPosition = sourceHolder.getBindingAdapterPosition();
            int toPosition = targetHolder.getBindingAdapterPosition();

            // Exchanges only these two entries. Moving from 0 to 2 in [a, b, c] gives [c, b, a],
            // so a move to a target that is not adjacent does not shift the items in between.
            Collections.swap(bridge.fragment.getWidgetAdapter().filteredWidgets, fromPosition, toPosition);
            // Notifying after the swap keeps the adapter's view order matching the list that
            // clearView later reads.
            bridge.fragment.getWidgetAdapter().notifyItemMoved(fromPosition, toPosition);

            // Returning true tells ItemTouchHelper the move happened, so it calls onMoved and
            // keeps dragging from the new position.
            return true;
        }
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        if (viewHolder == null) {
            Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
            throw null;
        }

    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (c == null) {
            Intrinsics.checkNotNullParameter(c, "c");
            throw null;
        } else if (recyclerView == null) {
            Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
            throw null;
        } else if (viewHolder == null) {
            Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
            throw null;
        } else {
            // while swiping, fade the item out with its horizontal offset
            if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                View itemView = viewHolder.itemView;
                // Alpha falls linearly with the offset. A width of 400 and a dX of -100 give 1 -
                // 100/400 = 0.75, and a full-width offset brings it to 0.
                float alpha = defaultAlpha - Math.abs(dX) / (float)itemView.getWidth();
                itemView.setAlpha(alpha);
                // Set directly because this branch does not call super, which would otherwise
                // apply the translation.
                itemView.setTranslationX(dX);

            } else {
                // Drag and idle states get the framework's default translation.
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }

        }
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // A non-idle state means a drag or swipe has just started on this holder.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder instanceof ItemTouchViewHolder) {
            ItemTouchViewHolder touchViewHolder = (ItemTouchViewHolder)viewHolder;
            touchViewHolder.onItemSelected();
        }

        // When the gesture ends, ItemTouchHelper passes a null holder, so this step runs only for
        // a real one.
        if (viewHolder != null) {

            ItemTouchUIUtil uiUtil = ItemTouchHelper.Callback.getDefaultUIUtil();
            View itemView = viewHolder.itemView;
            uiUtil.onSelected(itemView);
        }

    }

    public ReorderSwipeCallback(WidgetActionsBridge bridge) {
        if (bridge == null) {
            Intrinsics.checkNotNullParameter(bridge, "mAdapter");
            throw null;
        }

        this.bridge = bridge;
    }

    static {
        defaultAlpha = 1.0F;
    }
}
