/*
 * Builds the picker's ViewModel with the repository given to the factory.
 */
package app.widget.picker;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.widget.data.WidgetRepository;

import kotlin.jvm.internal.Intrinsics;

public final class PickerViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    public final WidgetRepository repository;

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass == null) {
            Intrinsics.checkNotNullParameter(modelClass, "modelClass");
            throw null;
        } else {
            // modelClass is not consulted, so a PickerViewModel is returned for any class. Because
            // the cast is unchecked, a request for another type fails only where the result is
            // used.
            return (T) (new PickerViewModel(this.repository));
        }
    }

    public PickerViewModelFactory(WidgetRepository repository) {
        super();
        if (repository == null) {
            Intrinsics.checkNotNullParameter(repository, "mRepository");
            throw null;
        } else {
            this.repository = repository;
        }
    }
}
