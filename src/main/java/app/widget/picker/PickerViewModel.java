/*
 * A ViewModel with no state or methods. Its constructor only rejects a null repository and keeps
 * no reference to it.
 */
package app.widget.picker;

import androidx.lifecycle.ViewModel;

import app.widget.data.WidgetRepository;

import kotlin.jvm.internal.Intrinsics;

public final class PickerViewModel extends ViewModel {

    public PickerViewModel(WidgetRepository mRepository) {
        if (mRepository == null) {
            Intrinsics.checkNotNullParameter(mRepository, "mRepository");
            throw null;
        }
    }
}
