package app.launcher.home;

import android.content.pm.LauncherApps;
import android.os.UserHandle;

import com.nordatro.soltetec_launcher.main.MainActivity;

public final class LauncherAppsCallback extends LauncherApps.Callback {
    public final MainActivity activity;

    @Override
    public void onPackageRemoved(String packageName, UserHandle user) {
        if (packageName == null) {
            d.d.b.h.a("packageName");
            throw null;
        }
        if (user == null) {
            d.d.b.h.a("user");
            throw null;
        }
        b.x.N.a(b.p.q.a(this.activity), null, null, new PackageRemovedTask(this, packageName, null), 3, null);
    }

    @Override
    public void onPackageAdded(String packageName, UserHandle user) {
        if (packageName == null) {
            d.d.b.h.a("packageName");
            throw null;
        }
        if (user == null) {
            d.d.b.h.a("user");
            throw null;
        }
        b.x.N.a(b.p.q.a(this.activity), null, null, new PackageAddedTask(this, packageName, null), 3, null);
    }

    @Override
    public void onPackageChanged(String packageName, UserHandle user) {
        if (packageName == null) {
            d.d.b.h.a("packageName");
            throw null;
        }
        if (user == null) {
            d.d.b.h.a("user");
            throw null;
        }
        b.x.N.a(b.p.q.a(this.activity), null, null, new PackageChangedTask(this, packageName, null), 3, null);
    }

    @Override
    public void onPackagesAvailable(String[] packageNames, UserHandle user, boolean replacing) {
        if (packageNames == null) {
            d.d.b.h.a("packageNames");
            throw null;
        }
        if (user == null) {
            d.d.b.h.a("user");
            throw null;
        }
        b.x.N.a(b.p.q.a(this.activity), null, null, new PackagesAvailableTask(this, packageNames, replacing, null), 3, null);
    }

    @Override
    public void onPackagesUnavailable(String[] packageNames, UserHandle user, boolean replacing) {
        if (packageNames == null) {
            d.d.b.h.a("packageNames");
            throw null;
        }
        if (user == null) {
            d.d.b.h.a("user");
            throw null;
        }
        b.x.N.a(b.p.q.a(this.activity), null, null, new PackagesUnavailableTask(this, packageNames, replacing, null), 3, null);
    }

    public LauncherAppsCallback(MainActivity activity) {
        this.activity = activity;
    }
}
