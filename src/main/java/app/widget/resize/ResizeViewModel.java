/*
 * Reads and saves the stored size of a widget through the repository. Each save method starts a
 * coroutine in viewModelScope and returns at once. The write runs after the call returns and is
 * cancelled if the ViewModel is cleared first. Each of the four savers hands the id and size to
 * its own suspend block.
 */
package app.widget.resize;

import androidx.lifecycle.ViewModel;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import app.data.latestapps.dao.model.WidgetDetailsForDB;
import app.widget.data.WidgetRepository;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class ResizeViewModel extends ViewModel {

    public final WidgetRepository repository;

    /**
     * Compiled suspend function: the continuation resumes with the widget details, and the
     * returned Object is either the result or the suspension marker.
     */
    public final Object fetchWidgetInfo(int widgetId, Continuation<? super WidgetDetailsForDB> continuation) {
        return this.repository.widgetDao.getWidgetByWidgetId(widgetId, continuation);
    }

    public final void saveHeightPortrait(int widgetId, int size) {
        // EmptyCoroutineContext keeps viewModelScope's own dispatcher, and CoroutineStart.DEFAULT
        // schedules the block right away.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateHeightPortraitSuspend(this, widgetId, size, null));
    }

    public final void saveHeightLandscape(int widgetId, int size) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResizeWidgetSuspend(this, widgetId, size, null));
    }

    public final void saveWidthLandscape(int widgetId, int size) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateWidthLandscapeSuspend(this, widgetId, size, null));
    }

    public final void saveWidthPortrait(int widgetId, int size) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateWidthPortraitSuspend(this, widgetId, size, null));
    }

    public final WidgetRepository getRepository() {
        return this.repository;
    }

    public ResizeViewModel(WidgetRepository repository) {
        super();
        if (repository == null) {
            Intrinsics.checkNotNullParameter(repository, "mRepository");
            throw null;
        } else {
            this.repository = repository;
        }
    }
}
