package app.widget.resize;

import androidx.lifecycle.ViewModel;

import a.a.a.a.c_2;
import b.x.N;

import app.data.latestapps.dao.WidgetDaoImpl;
import app.data.latestapps.dao.model.WidgetDetailsForDB;
import app.widget.data.WidgetRepository;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class ResizeViewModel extends ViewModel {

    public final WidgetRepository repository;

    public final Object fetchWidgetInfo(int widgetId, Continuation<? super WidgetDetailsForDB> continuation) {
        return ((WidgetDaoImpl) this.repository.widgetDao).getWidgetDetails(widgetId, continuation);
    }

    public final void updateHeightPortrait(int widgetId, int size) {
        N.a(c_2.a(this), null, null, new UpdateHeightPortraitSuspend(this, widgetId, size, null), 3, null);
    }

    public final void resizeWidget(int widgetId, int size) {
        N.a(c_2.a(this), null, null, new ResizeWidgetSuspend(this, widgetId, size, null), 3, null);
    }

    public final void updateWidthLandscape(int widgetId, int size) {
        N.a(c_2.a(this), null, null, new UpdateWidthLandscapeSuspend(this, widgetId, size, null), 3, null);
    }

    public final void updateWidthPortrait(int widgetId, int size) {
        N.a(c_2.a(this), null, null, new UpdateWidthPortraitSuspend(this, widgetId, size, null), 3, null);
    }

    public final WidgetRepository getRepository() {
        return this.repository;
    }

    public ResizeViewModel(WidgetRepository repository) {
        super();
        if (repository == null) {
            Intrinsics.a("mRepository");
            throw null;
        } else {
            this.repository = repository;
        }
    }
}
