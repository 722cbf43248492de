package app.launcher.home;

import kotlin.jvm.internal.Intrinsics;

import app.launcher.core.home.apps.AppListState;
import app.widget.display.WidgetDisplayAdapter;

public final class StateSetters {
    public final void setFirstState(AppListState state) {
        if (state == null) {
            Intrinsics.checkNotNullParameter(state, "<set-?>");
            throw null;
        }
    }

    public final void setSecondState(AppListState state) {
        if (state == null) {
            Intrinsics.checkNotNullParameter(state, "<set-?>");
            throw null;
        }
    }

    public final void setThirdState(WidgetDisplayAdapter adapter) {
        if (adapter == null) {
            Intrinsics.checkNotNullParameter(adapter, "<set-?>");
            throw null;
        }
    }

    public final void setFavAppsAdapter(AppListState state) {
        setFirstState(state);
    }

    public final void setAllAppsAdapter(AppListState state) {
        setSecondState(state);
    }

    public final void setWidgetAdapter(WidgetDisplayAdapter adapter) {
        setThirdState(adapter);
    }
}
