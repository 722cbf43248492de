/*
 * Builds AppsViewModel instances that carry a fixed repository and user id, for use with
 * ViewModelProvider.
 */
package app.talletor.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.data.latestapps.LatestAppsRepository;

import kotlin.jvm.internal.Intrinsics;

public final class AppsViewModelFactory extends ViewModelProvider.NewInstanceFactory {


	public final LatestAppsRepository repository;

	public final long userId;

	@Override
	public <T extends ViewModel> T create(Class<T> modelClass) {
		if (modelClass == null) {
			Intrinsics.checkNotNullParameter(modelClass, "modelClass");
		}

		// Returns a new AppsViewModel whatever class is requested; the cast to T is unchecked.
		return (T) (new AppsViewModel(this.repository,userId));
	}

	public AppsViewModelFactory(LatestAppsRepository repository,long userId) {
		super();
		this.repository = repository;
		this.userId = userId;

	}
}
