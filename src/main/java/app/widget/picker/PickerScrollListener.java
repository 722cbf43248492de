/*
 * Shows or hides the left and right arrow controls of a horizontal picker as it scrolls, based on
 * which item positions are visible. firstIndex and itemCount are fixed when the listener is built,
 * so a later change in the adapter's size is not seen here.
 */
package app.widget.picker;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class PickerScrollListener extends RecyclerView.OnScrollListener {

    public final LinearLayoutManager layoutManager;
    public final int firstIndex;
    public final WidgetsContainerAdapter.ViewHolder controls;
    /**
     * Used only to find the last position, itemCount - 1.
     */
    public final int itemCount;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (recyclerView == null) {
            Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
            throw null;
        }
        // positions of the first and last visible items
        int firstVisible = this.layoutManager.findFirstVisibleItemPosition();
        int lastVisible = this.layoutManager.findLastVisibleItemPosition();
        int firstIndex = this.firstIndex;
        // Only the first item is on screen and nothing lies to its left, so the left arrow is
        // hidden.
        if (firstVisible == firstIndex && lastVisible == firstIndex) {
            ImageView controlLeft = this.controls.controlLeft;
            Intrinsics.checkExpressionValueIsNotNull(controlLeft, "controlLeft");
            controlLeft.setVisibility(View.GONE);
            ImageView controlRight = this.controls.controlRight;
            Intrinsics.checkExpressionValueIsNotNull(controlRight, "controlRight");
            controlRight.setVisibility(View.VISIBLE);
        } else if (firstVisible == lastVisible - 1 && lastVisible == firstVisible + 1) {
            ImageView controlLeft = this.controls.controlLeft;
            Intrinsics.checkExpressionValueIsNotNull(controlLeft, "controlLeft");
            controlLeft.setVisibility(View.VISIBLE);
            ImageView controlRight = this.controls.controlRight;
            Intrinsics.checkExpressionValueIsNotNull(controlRight, "controlRight");
            controlRight.setVisibility(View.VISIBLE);
        } else {
            int count = this.itemCount;
            int lastIndex = count - 1;
            // Only the last item on screen hides the right arrow. With itemCount 4 and firstIndex
            // 0, visible 0..0 hides the left arrow, 1..2 shows both, 3..3 hides the right arrow,
            // and 0..2 changes nothing.
            if (firstVisible == count - 1 && lastVisible == lastIndex) {
                ImageView controlLeft = this.controls.controlLeft;
                Intrinsics.checkExpressionValueIsNotNull(controlLeft, "controlLeft");
                controlLeft.setVisibility(View.VISIBLE);
                ImageView controlRight = this.controls.controlRight;
                Intrinsics.checkExpressionValueIsNotNull(controlRight, "controlRight");
                controlRight.setVisibility(View.GONE);
            }
        }

    }

    public PickerScrollListener(LinearLayoutManager layoutManager, int firstIndex, WidgetsContainerAdapter.ViewHolder controls, int itemCount) {
        super();
        this.layoutManager = layoutManager;
        this.firstIndex = firstIndex;
        this.controls = controls;
        this.itemCount = itemCount;
    }
}
