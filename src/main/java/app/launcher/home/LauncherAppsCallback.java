/*
 * Receives package change events from LauncherApps and hands each one to a coroutine on the
 * activity's lifecycle scope. Each callback first rejects null arguments, then launches a task
 * object carrying this callback and the package name or names. The available and unavailable
 * events also pass the replacing flag. The UserHandle is checked but not forwarded. Because the
 * scope is tied to the activity's lifecycle, tasks still running when the activity is destroyed
 * are cancelled.
 */
package app.launcher.home;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import android.content.pm.LauncherApps;
import android.os.UserHandle;

import com.nordatro.soltetec_launcher.main.MainActivity;

public final class LauncherAppsCallback extends LauncherApps.Callback {
    public final MainActivity activity;

    @Override
    public void onPackageRemoved(String packageName, UserHandle user) {
        if (packageName == null) {
            // checkNotNullParameter throws for a null argument and names the parameter; the throw
            // after it is not reached.
            Intrinsics.checkNotNullParameter(packageName, "packageName");
            throw null;
        }
        if (user == null) {
            Intrinsics.checkNotNullParameter(user, "user");
            throw null;
        }
        // launch returns at once, so this callback does not wait for the task.
        // EmptyCoroutineContext adds nothing to the scope's context, and DEFAULT schedules the
        // task without delay.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PackageRemovedTask(this, packageName));
    }

    @Override
    public void onPackageAdded(String packageName, UserHandle user) {
        if (packageName == null) {
            Intrinsics.checkNotNullParameter(packageName, "packageName");
            throw null;
        }
        if (user == null) {
            Intrinsics.checkNotNullParameter(user, "user");
            throw null;
        }
        // Tasks from back-to-back events are separate coroutines, so they may interleave wherever
        // they suspend.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PackageAddedTask(this, packageName));
    }

    @Override
    public void onPackageChanged(String packageName, UserHandle user) {
        if (packageName == null) {
            Intrinsics.checkNotNullParameter(packageName, "packageName");
            throw null;
        }
        if (user == null) {
            Intrinsics.checkNotNullParameter(user, "user");
            throw null;
        }
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PackageChangedTask(this, packageName));
    }

    @Override
    public void onPackagesAvailable(String[] packageNames, UserHandle user, boolean replacing) {
        if (packageNames == null) {
            Intrinsics.checkNotNullParameter(packageNames, "packageNames");
            throw null;
        }
        if (user == null) {
            Intrinsics.checkNotNullParameter(user, "user");
            throw null;
        }
        // packageNames arrives as one batch, for example when removable storage is mounted, and is
        // passed on whole together with replacing.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PackagesAvailableTask(this, packageNames, replacing));
    }

    @Override
    public void onPackagesUnavailable(String[] packageNames, UserHandle user, boolean replacing) {
        if (packageNames == null) {
            Intrinsics.checkNotNullParameter(packageNames, "packageNames");
            throw null;
        }
        if (user == null) {
            Intrinsics.checkNotNullParameter(user, "user");
            throw null;
        }
        // Mirrors the available case, so one batch of names and its replacing flag reach a single
        // task.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PackagesUnavailableTask(this, packageNames, replacing));
    }

    public LauncherAppsCallback(MainActivity activity) {
        this.activity = activity;
    }
}
