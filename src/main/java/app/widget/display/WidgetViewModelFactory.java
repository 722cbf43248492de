package app.widget.display;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.widget.data.WidgetRepository;

import kotlin.jvm.internal.Intrinsics;

public final class WidgetViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final WidgetRepository mRepository;

    public WidgetViewModelFactory(WidgetRepository widgetRepository) {
        if (widgetRepository != null) {
            this.mRepository = widgetRepository;
        } else {
            Intrinsics.checkNotNullParameter(widgetRepository, "mRepository");
            throw null;
        }
    }

    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        if (cls != null) {
            return (T) new WidgetDisplayViewModel(this.mRepository);
        }
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        throw null;
    }
}
