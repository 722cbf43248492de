package app.talletor.ui;

import androidx.lifecycle.LiveData;

import a.a.a.a.c_2;
import app.data.latestapps.LatestAppsRepository;
import app.data.latestapps.dao.AppDetailDaoImpl;
import app.data.latestapps.dao.model.AppDetailsForDB;

import b.p.ViewModel;
import b.x.N;

import d.d.b.Intrinsics;

import java.util.List;

public final class AppsViewModel extends ViewModel {


	public final LatestAppsRepository repository;
	public final long userId;
	public LiveData<List<AppDetailsForDB>> allApps;

	public final LiveData<List<AppDetailsForDB>> getAppsForUser(long userSerialId){
		return  ((AppDetailDaoImpl) repository.appDetailDao).observeAppsByUserSerial(userSerialId);
	}

	public final LiveData<List<AppDetailsForDB>> getAllApps() {
		LiveData<List<AppDetailsForDB>> currentApps = this.allApps;
		if (currentApps == null) {
			Intrinsics.throwUninitializedPropertyAccessException("allApps");
		}

		return currentApps;
	}

	public final void setAllApps(LiveData<List<AppDetailsForDB>> allApps) {
		if (allApps == null) {
			Intrinsics.throwParameterIsNullException("<set-?>");
		}

		this.allApps = allApps;
	}

	public final void setAppLocked(boolean isLocked, int appId) {
		N.a(c_2.a(this), null, null, new SetAppLockedCoroutine(this, isLocked, appId, null), 3, null);
	}

	public final void setAppHidden(boolean isHidden, int appId) {
		N.a(c_2.a(this), null, null, new SetAppHiddenCoroutine(this, isHidden, appId, null), 3, null);
	}

	public AppsViewModel(LatestAppsRepository repository,long userId) {
		super();
		this.repository = repository;
		this.userId = userId;
		N.a(c_2.a(this), null, null, new LoadAllAppsCoroutine(this, null), 3, null);
	}

	public final LatestAppsRepository getRepository() {
		return this.repository;
	}

	public final long getUserId() {
		return userId;
	}
}
