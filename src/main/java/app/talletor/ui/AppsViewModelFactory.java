package app.talletor.ui;

import b.p.ViewModel;
import b.p.ViewModelProvider;

import app.data.latestapps.LatestAppsRepository;

import d.d.b.Intrinsics;

public final class AppsViewModelFactory extends ViewModelProvider.NewInstanceFactory {


	public final LatestAppsRepository repository;

	public final long userId;

	@Override
	public <T extends ViewModel> T create(Class<T> modelClass) {
		if (modelClass == null) {
			Intrinsics.throwParameterIsNullException("modelClass");
		}

		return (T) (new AppsViewModel(this.repository,userId));
	}

	public AppsViewModelFactory(LatestAppsRepository repository,long userId) {
		super();
		this.repository = repository;
		this.userId = userId;

	}
}
