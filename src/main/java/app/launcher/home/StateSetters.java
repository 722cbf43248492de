package app.launcher.home;

import kotlin.jvm.internal.Intrinsics;

import app.launcher.core.home.apps.AppListState;
import app.widget.display.WidgetDisplayAdapter;

public final class StateSetters {
    public final void setFavAppsState(AppListState state) {
        if (state == null) {
            Intrinsics.checkNotNullParameter(state, "<set-?>");
            throw null;
        }
    }

    public final void setAllAppsState(AppListState state) {
        if (state == null) {
            Intrinsics.checkNotNullParameter(state, "<set-?>");
            throw null;
        }
    }

    public final void setWidgetState(WidgetDisplayAdapter adapter) {
        if (adapter == null) {
            Intrinsics.checkNotNullParameter(adapter, "<set-?>");
            throw null;
        }
    }

    public final void setFavAppsAdapter(AppListState state) {
        setFavAppsState(state);
    }

    public final void setAllAppsAdapter(AppListState state) {
        setAllAppsState(state);
    }

    public final void setWidgetAdapter(WidgetDisplayAdapter adapter) {
        setWidgetState(adapter);
    }
}
