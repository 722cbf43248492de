package app.widget.display;

import android.content.DialogInterface;

import b.x.N;

public final class WidgetDeleteClickListener implements DialogInterface.OnClickListener {
    public final WidgetDisplayFragment fragment;
    public final int widgetId;

    public WidgetDeleteClickListener(WidgetDisplayFragment widgetDisplayFragment, int i) {
        this.fragment = widgetDisplayFragment;
        this.widgetId = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        N.a(b.p.q.a(this.fragment), null, null, new UnregisterWidgetCoroutine(this, null), 3, null);
    }
}
