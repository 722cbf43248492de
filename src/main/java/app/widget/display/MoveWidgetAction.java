package app.widget.display;

import android.widget.Toast;

import app.resource.MenuAction;

import com.nordatro.soltetec_launcher.R;
import com.nordatro.soltetec_launcher.main.MainActivity;
import com.nordatro.soltetec_launcher.main.widget.display.WidgetDisplayFragment;

import d.d.b.h;

public final class MoveWidgetAction implements MenuAction {
    public final WidgetMenuCallback owner;
    public final WidgetDisplayAdapter.WidgetViewHolder holder;

    public MoveWidgetAction(WidgetMenuCallback widgetMenuCallback, WidgetDisplayAdapter.WidgetViewHolder widgetViewHolder) {
        this.owner = widgetMenuCallback;
        this.holder = widgetViewHolder;
    }

    @Override
    public void run() {
        MainActivity mainActivity = MainActivity.INSTANCE;
        Object isFiltering = MainActivity.getIsFiltering().get(2);
        h.a(isFiltering, "isFiltering[PAGE_WIDGET]");
        if ((Boolean) isFiltering) {
            Toast.makeText(this.owner.fragment.la(), this.owner.fragment.a((int) R.string.cant_reorder_widget_while_filtering), 0).show();
        } else {
            WidgetDisplayFragment.getItemTouchHelper(this.owner.fragment).b(this.holder);
        }
    }
}
