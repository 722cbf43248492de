package app.widget.host;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.ItemTouchUIUtil;
import androidx.recyclerview.widget.ItemTouchUIUtilImpl;
import androidx.recyclerview.widget.RecyclerView;

import app.widget.display.DisplayWidgetHostViewData;
import app.widget.display.WidgetDisplayAdapter;
import app.widget.display.WidgetDisplayAdapterBridge;
import app.widget.drag.ItemTouchViewHolder;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;
import java.util.Iterator;

public final class ReorderSwipeCallback extends ItemTouchHelper.Callback {

    public final HostCallback adapter;
    public static float defaultAlpha = 1.0F;

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (recyclerView == null) {
            Intrinsics.a("recyclerView");
            throw null;
        }
        if (viewHolder == null) {
            Intrinsics.a("viewHolder");
            throw null;
        }

        super.clearView(recyclerView, viewHolder);
        View itemView = viewHolder.itemView;
        Intrinsics.a(itemView, "viewHolder.itemView");
        itemView.setAlpha(defaultAlpha);
        if (viewHolder instanceof ItemTouchViewHolder) {
            ItemTouchViewHolder touchViewHolder = (ItemTouchViewHolder)viewHolder;
            touchViewHolder.onItemClear();
            WidgetDisplayAdapterBridge bridge = (WidgetDisplayAdapterBridge) this.adapter;

            // pass each widget's id with its current index in the list to the view model
            Iterator<DisplayWidgetHostViewData> iterator = bridge.fragment.getWidgetAdapter().items.iterator();
            int index = 0;

            while(iterator.hasNext()) {
                DisplayWidgetHostViewData itemData = iterator.next();

                int id = itemData.details.widgetId;
                bridge.fragment.getViewModel().updateWidgetPosition(id, index);

                index++;
            }

        }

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
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (recyclerView == null) {
            Intrinsics.a("recyclerView");
            throw null;
        } else if (viewHolder == null) {
            Intrinsics.a("viewHolder");
            throw null;
        } else {

            int dragFlags;
            int swipeFlags;

            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof GridLayoutManager) {
                // drag up, down, left and right; no swipe
                dragFlags = 15;
                swipeFlags = 0;

            } else {
                // drag up and down; swipe start and end
                dragFlags = 3;
                swipeFlags = 48;

            }
            return ItemTouchHelper.Callback.c(dragFlags, swipeFlags);

        }
    }

    @Override
    public boolean b(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        if (recyclerView == null) {
            Intrinsics.a("recyclerView");
            throw null;
        } else if (source == null) {
            Intrinsics.a("source");
            throw null;
        } else if (target == null) {
            Intrinsics.a("target");
            throw null;
        } else {
            RecyclerView.ViewHolder sourceHolder = (WidgetDisplayAdapter.WidgetViewHolder)source;
            RecyclerView.ViewHolder targetHolder = (WidgetDisplayAdapter.WidgetViewHolder)target;
            int fromPosition = sourceHolder.h();
            int toPosition = targetHolder.h();
            WidgetDisplayAdapterBridge bridge = (WidgetDisplayAdapterBridge) this.adapter;

            Collections.swap(bridge.fragment.getWidgetAdapter().items, fromPosition, toPosition);
            bridge.fragment.getWidgetAdapter().a(fromPosition, toPosition);

            return true;
        }
    }

    @Override
    public void b(RecyclerView.ViewHolder viewHolder, int direction) {
        if (viewHolder == null) {
            Intrinsics.a("viewHolder");
            throw null;
        }

    }

    @Override
    public void a(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (c == null) {
            Intrinsics.a("c");
            throw null;
        } else if (recyclerView == null) {
            Intrinsics.a("recyclerView");
            throw null;
        } else if (viewHolder == null) {
            Intrinsics.a("viewHolder");
            throw null;
        } else {
            // while swiping, fade the item out with its horizontal offset
            if (actionState == 1) {
                View itemView = viewHolder.itemView;
                Intrinsics.a(itemView, "viewHolder.itemView");
                float alpha = defaultAlpha - Math.abs(dX) / (float)itemView.getWidth();
                itemView = viewHolder.itemView;
                Intrinsics.a(itemView, "viewHolder.itemView");
                itemView.setAlpha(alpha);
                itemView = viewHolder.itemView;
                Intrinsics.a(itemView, "viewHolder.itemView");
                itemView.setTranslationX(dX);

            } else {
                super.a(c, recyclerView, viewHolder, (float)dX, (float)dY, actionState, isCurrentlyActive);
            }

        }
    }

    @Override
    public void a(RecyclerView.ViewHolder viewHolder, int actionState) {
        if (actionState != 0 && viewHolder instanceof ItemTouchViewHolder) {
            ItemTouchViewHolder touchViewHolder = (ItemTouchViewHolder)viewHolder;
            touchViewHolder.onItemSelected();
        }

        if (viewHolder != null) {

            ItemTouchUIUtil uiUtil = ItemTouchUIUtilImpl.INSTANCE;
            View itemView = viewHolder.itemView;
            ((ItemTouchUIUtilImpl)uiUtil).b(itemView);
        }

    }

    public ReorderSwipeCallback(HostCallback adapter) {
        if (adapter == null) {
            Intrinsics.a("mAdapter");
            throw null;
        }

        this.adapter = adapter;
    }

    static {
        defaultAlpha = 1.0F;
    }
}
