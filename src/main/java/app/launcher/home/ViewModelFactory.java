/*
 * Builds the home screen's view model from six platform and repository dependencies. The
 * constructor rejects null for any of them and keeps them in final fields. Each create call passes
 * them to a new HomeViewModel. Whatever class is requested, the object built is a HomeViewModel,
 * so callers may only ask for that type; any other would fail with ClassCastException where the
 * result is used.
 */
package app.launcher.home;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.ViewModel;

import android.content.Context;
import android.content.pm.LauncherApps;
import android.content.pm.PackageManager;
import android.os.UserManager;

import app.data.latestapps.LatestAppsRepository;
import app.widget.data.WidgetRepository;

public final class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final UserManager userManager;
    public final LauncherApps launcherApps;
    public final PackageManager packageManager;
    public final Context appContext;
    public final LatestAppsRepository appRepository;
    public final WidgetRepository widgetRepository;

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // checkNotNullParameter throws for a null modelClass; the class itself is not used
        // otherwise.
        if (modelClass == null) {
            Intrinsics.checkNotNullParameter(modelClass, "modelClass");
            throw null;
        }
        // Because of type erasure the cast is not checked here, so a mismatched request is not
        // caught at this point.
        return (T) new HomeViewModel(this.appContext, this.appRepository, this.widgetRepository, this.userManager, this.launcherApps, this.packageManager);
    }

    public ViewModelFactory(Context appContext, LatestAppsRepository appRepository, WidgetRepository widgetRepository, UserManager userManager, LauncherApps launcherApps, PackageManager packageManager) {
        super();
        // Each check throws, naming the argument, before any field is assigned, so a failed call
        // leaves no factory behind.
        if (appContext == null) {
            Intrinsics.checkNotNullParameter(appContext, "mAppContext");
            throw null;
        }

        if (appRepository == null) {
            Intrinsics.checkNotNullParameter(appRepository, "appRepository");
            throw null;
        }

        if (widgetRepository == null) {
            Intrinsics.checkNotNullParameter(widgetRepository, "widgetRepository");
            throw null;
        }

        if (userManager == null) {
            Intrinsics.checkNotNullParameter(userManager, "manager");
            throw null;
        }

        if (launcherApps == null) {
            Intrinsics.checkNotNullParameter(launcherApps, "launcher");
            throw null;
        }

        if (packageManager == null) {
            Intrinsics.checkNotNullParameter(packageManager, "packageManager");
            throw null;
        }

        this.appContext = appContext;
        this.appRepository = appRepository;
        this.widgetRepository = widgetRepository;
        this.userManager = userManager;
        this.launcherApps = launcherApps;
        this.packageManager = packageManager;
    }
}
