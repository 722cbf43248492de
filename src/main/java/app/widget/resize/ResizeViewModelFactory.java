/*
 * Builds the resize screen's ViewModel around the repository given to the factory.
 */
package app.widget.resize;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.widget.data.WidgetRepository;

import kotlin.jvm.internal.Intrinsics;

public final class ResizeViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    public final WidgetRepository repository;

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass == null) {
            Intrinsics.checkNotNullParameter(modelClass, "modelClass");
            throw null;
        } else {
            // modelClass is not consulted, so a ResizeViewModel is returned for any class. Because
            // the cast is unchecked, a request for another type fails only where the result is
            // used.
            return (T) (new ResizeViewModel(this.repository));
        }
    }

    public ResizeViewModelFactory(WidgetRepository repository) {
        super();
        if (repository == null) {
            Intrinsics.checkNotNullParameter(repository, "mRepository");
            throw null;
        } else {
            this.repository = repository;
        }
    }
}
