package app.launcher.home;

import android.content.Context;
import android.content.pm.LauncherApps;
import android.content.pm.PackageManager;
import android.os.UserManager;

import app.data.latestapps.LatestAppsRepository;
import app.widget.data.WidgetRepository;

public final class ViewModelFactory extends b.p.M.d_2 {
    public final UserManager userManager;
    public final LauncherApps launcherApps;
    public final PackageManager packageManager;
    public final Context appContext;
    public final LatestAppsRepository appRepository;
    public final WidgetRepository widgetRepository;

    @Override
    public <T extends b.p.L> T a(Class<T> modelClass) {
        if (modelClass == null) {
            d.d.b.h.a("modelClass");
            throw null;
        }
        return (T) new MainActivityVM(this.appContext, this.appRepository, this.widgetRepository, this.userManager, this.launcherApps, this.packageManager);
    }

    public ViewModelFactory(Context appContext, LatestAppsRepository appRepository, WidgetRepository widgetRepository, UserManager manager, LauncherApps launcher, PackageManager packageManager) {
        super();
        if (appContext == null) {
            d.d.b.h.a("mAppContext");
            throw null;
        }

        if (appRepository == null) {
            d.d.b.h.a("appRepository");
            throw null;
        }

        if (widgetRepository == null) {
            d.d.b.h.a("widgetRepository");
            throw null;
        }

        if (manager == null) {
            d.d.b.h.a("manager");
            throw null;
        }

        if (launcher == null) {
            d.d.b.h.a("launcher");
            throw null;
        }

        if (packageManager == null) {
            d.d.b.h.a("packageManager");
            throw null;
        }

        this.appContext = appContext;
        this.appRepository = appRepository;
        this.widgetRepository = widgetRepository;
        this.userManager = manager;
        this.launcherApps = launcher;
        this.packageManager = packageManager;
    }
}
