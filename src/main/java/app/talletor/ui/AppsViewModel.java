/*
 * Holds a repository and a user id for the lock/hide screen. It starts a load coroutine in
 * viewModelScope on construction and launches one coroutine per lock or hide change, so all of
 * them end with the ViewModel's scope. getAllApps throws until allApps has been assigned.
 */
package app.talletor.ui;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.ViewModelKt;
import app.data.latestapps.LatestAppsRepository;
import app.data.latestapps.dao.model.AppDetailsForDB;

import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AppsViewModel extends ViewModel {


	public final LatestAppsRepository repository;
	public final long userId;
	public LiveData<List<AppDetailsForDB>> allApps;

	/**
	 * Returns the DAO's observable query for the given user serial directly. No coroutine is
	 * involved, and allApps is not touched.
	 */
	public final LiveData<List<AppDetailsForDB>> getAppsForUser(long userSerialId){
		return  repository.appDetailDao.observeAppsByUserSerial(userSerialId);
	}

	public final LiveData<List<AppDetailsForDB>> getAllApps() {
		LiveData<List<AppDetailsForDB>> currentApps = this.allApps;
		// Reading allApps before it has been assigned throws UninitializedPropertyAccessException
		// rather than returning null.
		if (currentApps == null) {
			Intrinsics.throwUninitializedPropertyAccessException("allApps");
		}

		return currentApps;
	}

	public final void setAllApps(LiveData<List<AppDetailsForDB>> allApps) {
		if (allApps == null) {
			Intrinsics.checkNotNullParameter(allApps, "<set-?>");
		}

		this.allApps = allApps;
	}

	/**
	 * Returns at once. The change runs in a coroutine in viewModelScope, which is cancelled if the
	 * ViewModel is cleared.
	 */
	public final void setAppLocked(boolean isLocked, int appId) {
		BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetAppLockedCoroutine(this, isLocked, appId));
	}

	public final void setAppHidden(boolean isHidden, int appId) {
		BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetAppHiddenCoroutine(this, isHidden, appId));
	}

	public AppsViewModel(LatestAppsRepository repository,long userId) {
		super();
		this.repository = repository;
		this.userId = userId;
		// Launched from the constructor, so loading begins as soon as the factory builds the
		// model.
		BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadAllAppsCoroutine(this));
	}

	public final LatestAppsRepository getRepository() {
		return this.repository;
	}

	public final long getUserId() {
		return userId;
	}
}
