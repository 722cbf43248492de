/*
 * Supplies AppListViewModel to a ViewModelProvider. The constructor rejects any null argument and
 * stores all five, and create passes them unchanged to each new view model. The provider calls
 * create only when it has no cached instance for the owner.
 */
package app.installedapp;

import android.content.Context;
import android.content.pm.LauncherApps;
import android.content.pm.PackageManager;
import android.os.UserManager;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.data.latestapps.LatestAppsRepository;

import kotlin.jvm.internal.Intrinsics;

/**
 * Factory for the AppListViewModel.
 */
public final class AppListViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    /**
     * These fields are read only by create, so every view model this factory builds gets the same
     * five objects.
     */
    public final Context appContext;
    public final LatestAppsRepository repository;
    public final UserManager userManager;
    public final LauncherApps launcherApps;
    public final PackageManager packageManager;

    public AppListViewModelFactory(Context appContext, LatestAppsRepository mRepository, UserManager manager, LauncherApps launcher, PackageManager packageManager) {
        super();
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
            this.appContext = appContext;
            repository = mRepository;
            userManager = manager;
            launcherApps = launcher;
            this.packageManager = packageManager;
        }
    }

    /**
     * An AppListViewModel is built and cast unchecked to T whatever class is requested, so callers
     * must ask for AppListViewModel; any other class fails with a ClassCastException where the
     * result is used. A null class throws from checkNotNullParameter first.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass == null) {
            Intrinsics.checkNotNullParameter(modelClass, "modelClass");
            throw null;
        }
        return (T) new AppListViewModel(appContext, repository, userManager, launcherApps, packageManager);
    }
}
