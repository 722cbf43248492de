/*
 * ViewModel factory that passes the shared WidgetRepository into each WidgetDisplayViewModel it
 * builds. For any non-null class, create returns a WidgetDisplayViewModel cast to T, so the
 * factory should be used only to obtain that view model.
 */
package app.widget.display;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.widget.data.WidgetRepository;

import kotlin.jvm.internal.Intrinsics;

public final class WidgetViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final WidgetRepository repository;

    /**
     * A repository is required; null throws here, at construction, not at the first create.
     */
    public WidgetViewModelFactory(WidgetRepository repository) {
        if (repository != null) {
            this.repository = repository;
        } else {
            Intrinsics.checkNotNullParameter(repository, "mRepository");
            throw null;
        }
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass != null) {
            return (T) new WidgetDisplayViewModel(this.repository);
        }
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        throw null;
    }
}
