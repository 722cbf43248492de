/*
 * Menu action for reordering widgets. It starts a manual drag of the chosen row through the
 * fragment's ItemTouchHelper. While the widget page is filtered, it shows a short toast instead of
 * dragging.
 */
package app.widget.display;

import android.widget.Toast;

import app.resource.MenuAction;

import com.nordatro.soltetec_launcher.R;
import com.nordatro.soltetec_launcher.main.MainActivity;
import com.nordatro.soltetec_launcher.main.widget.display.WidgetDisplayFragment;

import kotlin.jvm.internal.Intrinsics;

public final class MoveWidgetAction implements MenuAction {
    public final WidgetMenuCallback owner;
    public final WidgetDisplayAdapter.WidgetViewHolder holder;

    public MoveWidgetAction(WidgetMenuCallback owner, WidgetDisplayAdapter.WidgetViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public void run() {
        // Index 2 of MainActivity's per-page filtering flags is the widget page, as the
        // PAGE_WIDGET label in the null check shows. A null entry throws there instead of failing
        // when unboxed below.
        Boolean isFiltering = MainActivity.getIsFiltering().get(2);
        Intrinsics.checkExpressionValueIsNotNull(isFiltering, "isFiltering[PAGE_WIDGET]");
        if (isFiltering) {
            Toast.makeText(this.owner.fragment.requireContext(), this.owner.fragment.getString(R.string.cant_reorder_widget_while_filtering), Toast.LENGTH_SHORT).show();
        } else {
            // The drag starts on this exact holder, so the row that was long-pressed is the one
            // that moves.
            WidgetDisplayFragment.getItemTouchHelper(this.owner.fragment).startDrag(this.holder);
        }
    }
}
