/*
 * Has three setters that each only check their argument: null throws through
 * Intrinsics.checkNotNullParameter under the name "<set-?>", and a non-null value returns with
 * nothing else done.
 */
package app.launcher.home;

import kotlin.jvm.internal.Intrinsics;

import app.launcher.core.home.apps.AppListState;
import app.widget.display.WidgetDisplayAdapter;

public final class StateSetters {
    public final void setFavAppsAdapter(AppListState state) {
        if (state == null) {
            Intrinsics.checkNotNullParameter(state, "<set-?>");
            throw null;
        }
    }

    public final void setAllAppsAdapter(AppListState state) {
        if (state == null) {
            Intrinsics.checkNotNullParameter(state, "<set-?>");
            throw null;
        }
    }

    public final void setWidgetAdapter(WidgetDisplayAdapter adapter) {
        if (adapter == null) {
            Intrinsics.checkNotNullParameter(adapter, "<set-?>");
            throw null;
        }
    }
}
