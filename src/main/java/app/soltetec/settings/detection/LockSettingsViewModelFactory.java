/*
 * Supplies LockSettingsViewModel to a ViewModelProvider whatever class is requested. A null class
 * throws, and any other class gets this type through an unchecked cast.
 */
package app.soltetec.settings.detection;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class LockSettingsViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass == null) {
            Intrinsics.throwNpe("modelClass");
            throw null;
        }
        return (T) new LockSettingsViewModel();
    }
}
