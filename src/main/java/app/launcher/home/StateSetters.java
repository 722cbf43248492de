package app.launcher.home;

import app.launcher.core.home.apps.AppListState;
import app.widget.display.WidgetDisplayAdapter;

public final class StateSetters {
    public final void setFirstState(AppListState state) {
        if (state == null) {
            d.d.b.h.a("<set-?>");
            throw null;
        }
    }

    public final void setSecondState(AppListState state) {
        if (state == null) {
            d.d.b.h.a("<set-?>");
            throw null;
        }
    }

    public final void setThirdState(WidgetDisplayAdapter adapter) {
        if (adapter == null) {
            d.d.b.h.a("<set-?>");
            throw null;
        }
    }
}
