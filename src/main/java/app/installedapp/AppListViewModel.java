/*
 * Gives the installed-apps page its data and writes its changes through LatestAppsRepository.
 * Reads return the DAO's LiveData of apps for one user serial, which the page observes. Each write
 * (favourite position, all-apps position, favourite flag) launches a coroutine in viewModelScope,
 * so it runs apart from the caller and is cancelled when the ViewModel is cleared. Instances come
 * from AppListViewModelFactory, which passes the same five arguments.
 */
package app.installedapp;

import android.app.Application;
import android.content.Context;
import android.content.pm.LauncherApps;
import android.content.pm.PackageManager;
import android.os.UserManager;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.data.latestapps.LatestAppsRepository;
import app.data.latestapps.dao.model.AppDetailsForDB;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * View Model. Communicates with Repo and gets LiveData to the adapter.
 */
public final class AppListViewModel extends AndroidViewModel {

    public final LatestAppsRepository repository;

    /**
     * Every argument must be non-null: checkNotNullParameter throws for the first null one, so the
     * throw null after it is not reached. Only the repository is kept as a field.
     */
    public AppListViewModel(Context appContext, LatestAppsRepository mRepository, UserManager manager, LauncherApps launcher, PackageManager packageManager) {
        super(new Application());
        if (appContext == null) {
            Intrinsics.checkNotNullParameter(appContext, "mAppContext");
            throw null;
        } else if (mRepository == null) {
            Intrinsics.checkNotNullParameter(mRepository, "mRepository");
            throw null;
        } else if (manager == null) {
            Intrinsics.checkNotNullParameter(manager, "manager");
            throw null;
        } else if (launcher == null) {
            Intrinsics.checkNotNullParameter(launcher, "launcher");
            throw null;
        } else if (packageManager == null) {
            Intrinsics.checkNotNullParameter(packageManager, "packageManager");
            throw null;
        } else {
            repository = mRepository;
        }
    }

    /**
     * Returns the DAO's LiveData as is; observers such as AppListObserver receive each list it
     * emits for that serial.
     */
    public final LiveData<List<AppDetailsForDB>> getAppsForUser(long serial) {
        return repository.appDetailDao.observeAppsByUserSerial(serial);
    }

    /**
     * Returns at once, and the write happens later in UpdateFavAppPositionCoroutine. Several calls
     * in a row, as DragEndListener makes, each run in a coroutine of their own.
     */
    public final void updateFavAppPosition(String packageName, String activityName, long userSerial, int position) {
        if (packageName == null) {
            Intrinsics.checkNotNullParameter(packageName, "packageName");
            throw null;
        } else if (activityName == null) {
            Intrinsics.checkNotNullParameter(activityName, "activityName");
            throw null;
        } else {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateFavAppPositionCoroutine(this, packageName, activityName, userSerial, position));
        }
    }

    /**
     * Works like updateFavAppPosition but launches UpdateAllAppPositionCoroutine; DragEndListener
     * uses it when filterMode is not 0.
     */
    public final void updateAllAppPosition(String packageName, String activityName, long userSerial, int position) {
        if (packageName == null) {
            Intrinsics.checkNotNullParameter(packageName, "packageName");
            throw null;
        } else if (activityName == null) {
            Intrinsics.checkNotNullParameter(activityName, "activityName");
            throw null;
        } else {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateAllAppPositionCoroutine(this, packageName, activityName, userSerial, position));
        }
    }

    /**
     * Needs no null checks because every parameter is primitive; the update runs in
     * ToggleFavoriteCoroutine.
     */
    public final void updateAppFlags(boolean isFavorite, int appId, long userSerial) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ToggleFavoriteCoroutine(this, isFavorite, appId, userSerial));
    }

    public final LatestAppsRepository getRepository() {
        return repository;
    }
}
