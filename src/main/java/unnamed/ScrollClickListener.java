package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.widget.picker.WidgetsContainerAdapter;

/**
 * A {@link View.OnClickListener} that scrolls the widget list by one item to the left or right.
 */
public final class ScrollClickListener implements android.view.View.OnClickListener {

    public ScrollClickListener(int kind, int edgePosition, LinearLayoutManager layoutManager, WidgetsContainerAdapter.ViewHolder childViewHolder) {
        this.kind = kind;
        this.edgePosition = edgePosition;
        this.layoutManager = layoutManager;
        this.childViewHolder = childViewHolder;
    }

    @Override
    public final void onClick(View view) {
        // Left compares the first visible item and right compares the last visible item with
        // edgePosition.
        int position;
        switch (this.kind) {
            case 0:
                position = this.layoutManager.findFirstVisibleItemPosition();
                if (position != this.edgePosition) {

                    // Scroll one item to the left.
                    RecyclerView recyclerView = this.childViewHolder.recyclerView;
                    // If the first visible item is 3, the list scrolls to item 2.
                    recyclerView.smoothScrollToPosition(position - 1);

                }
                return;
            case 1:
                position = this.layoutManager.findLastVisibleItemPosition();
                if (position != this.edgePosition) {

                    // Scroll one item to the right.
                    this.childViewHolder.recyclerView.smoothScrollToPosition(position + 1);

                }
                return;
            default:
                // Any kind other than 0 or 1 throws a NullPointerException.
                throw null;
        }
    }

    // Selects the scroll direction: 0 is left, 1 is right.
    public final int kind;

    // Position at which no scrolling happens.
    public final int edgePosition;

    public final LinearLayoutManager layoutManager;
    public final WidgetsContainerAdapter.ViewHolder childViewHolder;

}
