package app.widget.display;

import b.p.L;
import b.p.M;

import app.widget.data.WidgetRepository;

import d.d.b.h;

public final class WidgetViewModelFactory extends M.d_2 {
    public final WidgetRepository mRepository;

    public WidgetViewModelFactory(WidgetRepository widgetRepository) {
        if (widgetRepository != null) {
            this.mRepository = widgetRepository;
        } else {
            h.a("mRepository");
            throw null;
        }
    }

    @Override
    public <T extends L> T a(Class<T> cls) {
        if (cls != null) {
            return (T) new WidgetDisplayViewModel(this.mRepository);
        }
        h.a("modelClass");
        throw null;
    }
}
